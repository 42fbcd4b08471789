package com.zenneria.call.doggame;

/**
 * The incoming video call: it rings and is answered or denied as the voice call is.
 */
public class Video_waiting_chucky extends Calling_waiting_chucky {
}
