package midlet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/** Downloads one URL at a time over HTTP, on a thread of its own, and hands the text to the MIDlet. */
public final class NetworkClient implements Runnable {
    private final MIDlet midlet;
    private String url;
    private Thread thread;
    private int transferred;

    NetworkClient(MIDlet midlet) {
        this.midlet = midlet;
    }

    /** Starts downloading url in place of any download under way. */
    public synchronized void get(String url) {
        this.url = url;
        transferred = 0;
        thread = new Thread(this);
        thread.start();
    }

    public synchronized boolean isActive() {
        return thread != null;
    }

    /** The bytes received so far, in units of unit bytes. */
    public int getTransferred(int unit) {
        return transferred / unit;
    }

    /** Stops the download under way: nothing of it is delivered. */
    public synchronized void cancel() {
        thread = null;
    }

    private synchronized boolean isCurrent(Thread download) {
        return thread == download;
    }

    public void run() {
        Thread download = Thread.currentThread();
        String text = null;
        try {
            HttpConnection connection = (HttpConnection) Connector.open(url);
            try {
                if (connection.getResponseCode() == HttpConnection.HTTP_OK) {
                    InputStream in = connection.openInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[512];
                    for (int n; isCurrent(download) && (n = in.read(buffer)) > 0; transferred += n) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    text = new String(out.toByteArray(), "UTF-8");
                }
            } finally {
                connection.close();
            }
        } catch (IOException e) {
            // No text: the MIDlet is told that the download failed.
        }
        synchronized (this) {
            if (thread != download) {
                return;
            }
            thread = null;
        }
        midlet.received(text);
    }
}
