package com.renvolin.fakeplayer.nms.v1_11_R1;

import java.net.Socket;

/**
 * a socket that is never connected, so opening and closing it reaches no network.
 */
class EmptySocket extends Socket {
}
