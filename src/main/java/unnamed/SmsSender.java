package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.microedition.io.Connector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

/**
 * Sends an SMS on a worker thread and reports a result code through the callback.
 */
public final class SmsSender implements Runnable, MessageListener {
  private int mode;
  private SmsCallback callback;
  private MessageConnection connection;
  private String address;
  private String messageText;
  private String sourceAddress;
  private int port;

  public SmsSender() {
    connection = null;
  }

  public final void run() {
    if (mode == 1) {
      // Result codes: 1 sent, 2 other error, 3 security, 4 interrupted, 5 bad argument, 6 I/O, 7 null.
      int result = 0;
      SmsSender sender = this;
      // Only a connection opened here is closed in finally; one already held is left open.
      boolean opened = false;
      try {
        if (sender.connection == null) {
          sender.connection = (MessageConnection) Connector.open(sender.address);
          opened = true;
        }
        TextMessage message;
        (message = (TextMessage) sender.connection.newMessage("text")).setAddress(sender.address);
        message.setPayloadText(sender.messageText);
        sender.connection.send(message);
        result = 1;
      } catch (SecurityException e) {
        result = 3;
        e.toString();
        e.printStackTrace();
      } catch (InterruptedIOException e) {
        result = 4;
        e.toString();
        e.printStackTrace();
      } catch (IllegalArgumentException e) {
        result = 5;
        e.toString();
        e.printStackTrace();
      } catch (IOException e) {
        result = 6;
        e.toString();
        e.printStackTrace();
      } catch (NullPointerException e) {
        result = 7;
        e.toString();
        e.printStackTrace();
      } catch (Exception e) {
        Exception error = e;
        e.printStackTrace();
        error.toString();
        result = 2;
      } finally {
        if (opened) try {
          sender.connection.close();
          sender.connection = null;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      // Runs after finally, so the callback sees the result even when sending failed.
      sender.callback.onSmsResult(result);
      return;
    }
    if (mode == 2) {
      SmsSender sender = this;
      try {
        Message message;
        // Blocks on the incoming connection; the message content is read but not kept.
        if ((message = sender.connection.receive()) instanceof TextMessage) {
          TextMessage textMessage;
          (textMessage = (TextMessage) message).getAddress();
          textMessage.getPayloadText();
        } else message.getAddress();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  // The port argument is not used; the message always goes to the default SMS port.
  public final void sendSms(String destination, int destinationPort, String text) {
    sourceAddress = destination;
    messageText = text;
    port = -1;
    String target = sourceAddress;
    int targetPort = port;
    String url = new StringBuffer("sms://").append(target).toString();
    // port is always -1 just above, so this never adds a port.
    if (targetPort != -1) url = new StringBuffer().append(url).append(":").append(String.valueOf(targetPort)).toString();
    address = url;
    mode = 1;
    // Sending runs on its own thread so a slow network call does not freeze the caller.
    new Thread(this).start();
  }

  public final void notifyIncomingMessage(MessageConnection incoming) {
    connection = incoming;
    mode = 2;
    new Thread(this).start();
  }

  public final void setCallback(SmsCallback callback) {
    this.callback = callback;
  }
}
