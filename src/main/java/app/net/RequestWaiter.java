package app.net;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.internal.Token;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttConnack;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

/**
 * Blocks a caller until the wrapped request finishes. The request must be set first, by the String
 * constructor or directly, because the no-arg constructor leaves it null.
 */
public class RequestWaiter {
   public Token request = null;

   public final boolean getSessionPresent() {
      MqttWireMessage response = this.request.getResponse();
      // Any response that is not a connack reads as false.
      return response instanceof MqttConnack ? ((MqttConnack)response).getSessionPresent() : false;
   }

   public final void waitForCompletion() {
      try {
         // Paho's Token waits on its lock until the request completes or fails (no time-out);
         // an interruption or a missing response becomes the MqttException it throws.
         this.request.waitForCompletion(-1L);
      } catch (Throwable thrown) {
         // Passes any Throwable on unchanged, checked or not, without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public RequestWaiter() {
   }

   public RequestWaiter(final String id) {
      this.request = new Token(id);
   }

   public final MqttWireMessage getResponse() {
      return this.request.getResponse();
   }

   public final IMqttAsyncClient getClient() {
      return this.request.getClient();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
