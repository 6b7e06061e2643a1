package ads.component;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import results.ConnectionOutcome;

/**
 * Connects to the signal service and sends the request once.
 */
public final class ClientConnection implements com.google.android.gms.common.internal.a_2.a_3,
        com.google.android.gms.common.internal.a_2.b_2 {

    /** The client. */
    public final SignalServiceClient client;

    /** The lock. */
    public final Object lock = new Object();

    /** Whether the request has been sent. */
    public boolean sent = false;

    /** The request to send. */
    public final SignalRequest listener;

    /** The connecting flag. */
    public boolean connecting = false;

    /**
     * On connected.
     *
     * @param bundle
     *            the bundle
     */
    @Override
    public final void o0(final Bundle bundle) {
        // The lock and the sent flag make this send at most once, even if connection is reported
        // again.
        synchronized (lock) {
            if (sent) {
                return;
            }
            // Sent is set before the try, so a send that fails is never retried on a later
            // connect.
            sent = true;
            try {
                SignalService service = client.getService();

                SignalRequestParcel requestParcel = new SignalRequestParcel(
                        listener.toBytes());

                // Send the request as transaction 2.
                Parcel parcel = service.obtainData();
                ParcelWriter.writeParcelable(parcel, requestParcel);
                // The request bytes go out as transaction 2 in a parcel from the service.
                service.transact(2, parcel);
            } catch (Exception exception) {
            } finally {
                release();
            }
        }
    }

    /**
     * On connection suspended.
     *
     * @param cause
     *            the cause
     */
    @Override
    public final void z(final int cause) {
        // Do nothing.
    }

    /**
     * On connection failed.
     *
     * @param result
     *            the result
     */
    @Override
    public final void h0(final ConnectionOutcome result) {
        // Do nothing.
    }

    /**
     * Instantiates a new client connection.
     *
     * @param context
     *            the context
     * @param looper
     *            the looper
     * @param listener
     *            the request to send
     */
    public ClientConnection(final Context context,
            final Looper looper, final SignalRequest listener) {
        this.listener = listener;
        // This object acts as both the connected and the failed callback, and 12800000 is passed
        // to the client as given.
        client = new SignalServiceClient(context, looper, this, this,
                12800000);
    }

    /**
     * Disconnects the client if it is connected or connecting.
     */
    public final void release() {
        synchronized (lock) {
            // Disconnects only when the client reports connected or connecting, then flushes
            // pending binder commands either way.
            if (client.b() || client.h()) {
                client.p();
            }
            Binder.flushPendingCommands();
        }
    }
}
