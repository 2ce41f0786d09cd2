package com.renvolin.fakeplayer.nms.v1_9_R1;

import java.net.Socket;

// Socket that is never connected, so opening and closing it reaches no network.
class EmptySocket extends Socket {
}
