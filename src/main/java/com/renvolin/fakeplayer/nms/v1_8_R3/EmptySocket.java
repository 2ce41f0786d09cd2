package com.renvolin.fakeplayer.nms.v1_8_R3;

import java.net.Socket;

// Socket that is never connected, so opening and closing it reaches no network.
class EmptySocket extends Socket {
}
