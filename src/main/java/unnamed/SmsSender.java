/*
 * Sends and receives text messages through the Wireless Messaging API on a background thread.
 * sendSms and notifyIncomingMessage store their data in fields, set mode and start a new Thread on
 * this object. run then either sends a message and reports a result code to the callback, or
 * receives the pending message on the connection passed in. setCallback must be called before
 * sendSms, since run calls onSmsResult when a send finishes.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.microedition.io.Connector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

public final class SmsSender implements Runnable, MessageListener {
  private int mode;
  private SmsCallback callback;
  /**
   * Shared between the two modes: a connection left here by notifyIncomingMessage is reused for
   * sending and is not closed by run.
   */
  private MessageConnection connection;
  private String address;
  private String messageText;
  private String phoneNumber;
  private int port;

  public SmsSender() {
    connection = null;
  }

  public final void run() {
    if (mode == 1) {
      // Result codes: 1 sent, 2 other error, 3 security, 4 interrupted, 5 bad argument, 6 I/O, 7 null.
      int result = 0;
      boolean opened = false;
      try {
        if (connection == null) {
          connection = (MessageConnection) Connector.open(address);
          // Only a connection opened here is closed in the finally block.
          opened = true;
        }
        TextMessage message = (TextMessage) connection.newMessage("text");
        message.setAddress(address);
        message.setPayloadText(messageText);
        connection.send(message);
        result = 1;
      } catch (SecurityException e) {
        result = 3;
        e.printStackTrace();
      } catch (InterruptedIOException e) {
        result = 4;
        e.printStackTrace();
      } catch (IllegalArgumentException e) {
        result = 5;
        e.printStackTrace();
      } catch (IOException e) {
        result = 6;
        e.printStackTrace();
      } catch (NullPointerException e) {
        result = 7;
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
        result = 2;
      } finally {
        if (opened) try {
          connection.close();
          connection = null;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      callback.onSmsResult(result);
      return;
    }
    if (mode == 2) {
      try {
        // receive blocks until a message is read, so it runs on its own thread and not inside
        // notifyIncomingMessage.
        Message message = connection.receive();
        if (message instanceof TextMessage) {
          TextMessage textMessage = (TextMessage) message;
          textMessage.getAddress();
          textMessage.getPayloadText();
        } else message.getAddress();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  // The port argument is not used; the message always goes to the default SMS port.
  public final void sendSms(String destination, int destinationPort, String text) {
    phoneNumber = destination;
    messageText = text;
    port = -1;
    String url = new StringBuffer("sms://").append(phoneNumber).toString();
    if (port != -1) url = new StringBuffer().append(url).append(":").append(String.valueOf(port)).toString();
    address = url;
    mode = 1;
    // The new thread reads address and messageText, so both are set before it starts.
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
