package de.blinkt.openvpn.core;

/** Stand-in for the VPN engine's connection levels. */
public enum ConnectionStatus {
    NOT_CONNECTED, CONNECTING, CONNECTED
}
