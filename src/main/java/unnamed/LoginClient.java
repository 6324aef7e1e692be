/*
 * Sends a login request on a background thread and passes the raw reply to a ResponseHandler. send
 * turns two Hashtables into one percent-encoded query, stores it in body and starts a thread whose
 * run opens a plain socket, writes an HTTP/1.0 GET by hand and calls readResponse. readResponse
 * reads until the stream ends and reports SUCCESS or EMPTY, while run reports ERROR after any
 * exception. The cancelled and received flags are shared with other threads through the static
 * accessors at the end. setListener must run before send, because the listener is called without a
 * null check.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class LoginClient implements Runnable {
    private Thread worker = null;
    private String body;
    private int mode;
    private String url;
    private ResponseHandler listener;
    private Vector params;
    /**
     * Once set, readResponse still reads the reply but does not notify the listener.
     */
    private boolean cancelled;
    private boolean received;
    /**
     * Result codes for ResponseHandler.onResponse: SUCCESS comes with the payload bytes, while
     * ERROR and EMPTY come with null.
     */
    static final int ERROR = 2;
    private static final int SUCCESS = 1;
    private static final int REQUEST_TYPE = 1;
    private static final int EMPTY = 3;
    
    public LoginClient(final String url) {
        this.url = url;
        this.mode = 1;
        this.params = new Vector();
        this.cancelled = false;
        this.received = false;
    }
    
    /**
     * Pairs are written as key=value and joined by '&', with form1 first and then form2 after one
     * more '&'. Pair order follows each Hashtable's enumeration, not insertion order. For form1
     * {a=1} and form2 {b=x y} the body is a=1&b=x%20y. Each call starts a new worker, which reads
     * body when it begins.
     */
    public final void send(final Hashtable form1, final Hashtable form2) {
        final StringBuffer sb = new StringBuffer("");
        if (form1 != null && form1.size() > 0) {
            final Enumeration keys = form1.keys();
            while (keys.hasMoreElements()) {
                final String key = keys.nextElement().toString();
                final String value = form1.get(key).toString();
                sb.append(encode(key)).append("=").append(encode(value));
                if (keys.hasMoreElements()) {
                	sb.append("&");
                }
            }
            this.body = sb.toString();
        } else {
            this.body = null;
        }
        if (form2 != null && form2.size() > 0) {
            final Enumeration keys = form2.keys();
            sb.append("&");
            while (keys.hasMoreElements()) {
                final String key = keys.nextElement().toString();
                final String value = form2.get(key).toString();
                sb.append(encode(key)).append("=").append(encode(value));
                if (keys.hasMoreElements()) {
                	sb.append("&");
                }
            }
            this.body = sb.toString();
            if (this.mode != REQUEST_TYPE) {
                System.out.println(this.body);
            }
        }
        this.worker = new Thread(this);
        this.worker.start();
    }
    
    /**
     * Percent-encodes the UTF-8 bytes of s, falling back to the platform default bytes, and keeps
     * only letters, digits and - _ . ~ unchanged. A space (byte 0x20) becomes %20, and é (bytes C3
     * A9) becomes %C3%A9.
     */
    private static String encode(final String s) {
        final String hex = "0123456789ABCDEF";
        byte[] bytes;
        try {
            bytes = s.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            bytes = s.getBytes();
        }
        final StringBuffer out = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 0xFF turns the signed byte into 0 to 255, which keeps both nibble
            // lookups inside the hex table.
            final int c = bytes[i] & 0xFF;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == '~') {
                out.append((char)c);
            } else {
                out.append('%').append(hex.charAt(c >> 4)).append(hex.charAt(c & 0xF));
            }
        }
        return out.toString();
    }
    
    public final void setListener(final ResponseHandler listener) {
        this.listener = listener;
    }
    
    public final void addParam(final String name, final String value) {
        this.params.addElement(new String[] { name, value });
    }
    
    /**
     * Runs on the worker thread. Any exception is caught, and after the streams are closed the
     * listener gets ERROR with null. On success readResponse has already reported the result.
     */
    public final void run() {
        final String body = this.body;
        SocketConnection connection = null;
        OutputStream outputStream = null;
        boolean failed = false;
        try {
            // the request goes over a raw socket to the login host on port 9980
            final String host = this.url.substring(this.url.indexOf("http://") + 7, this.url.indexOf("/login.php/gdc"));
            final String address = "socket://" + host + ":9980";
            connection = (SocketConnection)Connector.open(address);
            outputStream = connection.openOutputStream();
            final StringBuffer sb = new StringBuffer("GET /login.php/gdc");
            sb.append('?');
            sb.append(body).append(" HTTP/1.0\r\nHost: server.example\r\n\r\n");
            outputStream.write(sb.toString().getBytes());
            outputStream.flush();
            this.readResponse(connection);
            this.body = null;
        }
        catch (SecurityException e) {
            e.printStackTrace();
            failed = true;
        }
        catch (IOException e) {
            e.printStackTrace();
            failed = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
        finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                try {
                    connection.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (failed) {
            this.listener.onResponse(ERROR, null);
        }
    }
    
    /**
     * Reads one byte at a time and blocks until the peer closes the socket. Each byte is kept as a
     * char from 0 to 255, and getBytes("ISO-8859-1") maps those chars back to the same bytes.
     */
    private void readResponse(final SocketConnection connection) throws IOException {
        final InputStream inputStream = connection.openInputStream();
        final DataInputStream dataInputStream = new DataInputStream(inputStream);
        int read = 0;
        final StringBuffer sb = new StringBuffer();
        new Thread(new Watchdog(this)).start();
        while ((read = dataInputStream.read()) != -1) {
            sb.append((char)read);
            if (!this.received) {
                this.received = true;
            }
        }
        dataInputStream.close();
        String string = sb.toString();
        // skip the response headers up to the payload
        final int index = string.indexOf("octet-stream");
        if (index != -1) {
            // Skips the 12 characters of the marker and the 4 that follow it. With no marker, the
            // whole reply, headers included, is passed on.
            string = string.substring(index + 16);
        }
        if (!this.cancelled) {
            // The emptiness test looks at the whole reply, not the trimmed payload, so a reply
            // with headers reports SUCCESS even when nothing follows the marker.
            if (sb.length() > 0) {
                this.listener.onResponse(SUCCESS, string.getBytes("ISO-8859-1"));
            } else {
                this.listener.onResponse(EMPTY, null);
            }
        }
    }
    
    /**
     * Package-level static accessors for this instance's flags and listener; markCancelled sets
     * cancelled and returns true.
     */
    static boolean markCancelled(final LoginClient client) {
        return client.cancelled = true;
    }
    
    static boolean hasReceived(final LoginClient client) {
        return client.received;
    }
    
    static ResponseHandler getListener(final LoginClient client) {
        return client.listener;
    }
}
