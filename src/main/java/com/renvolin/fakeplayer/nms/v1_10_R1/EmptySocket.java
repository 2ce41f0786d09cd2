package com.renvolin.fakeplayer.nms.v1_10_R1;

import java.net.Socket;

/**
 * a socket that is never connected, so opening and closing it reaches no network.
 */
class EmptySocket extends Socket {
}
