package de.blinkt.openvpn.core;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VPN engine's status: it keeps the connection level and hands each state and
 * traffic count to the registered listeners.
 */
public class VpnStatus {
    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static ConnectionStatus level = ConnectionStatus.NOT_CONNECTED;
    private static long totalIn, totalOut;

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static boolean isVPNActive() {
        return level != ConnectionStatus.NOT_CONNECTED;
    }

    public static void updateState(String state, String message, ConnectionStatus newLevel) {
        level = newLevel;
        for (StateListener listener : stateListeners) {
            listener.updateState(state, message, 0, newLevel, null);
        }
    }

    public static void updateByteCount(long in, long out) {
        long diffIn = in - totalIn, diffOut = out - totalOut;
        totalIn = in;
        totalOut = out;
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }
}
