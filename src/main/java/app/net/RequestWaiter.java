package app.net;

import bg.u_2;

/**
 * Blocks a caller until the wrapped request finishes. The request must be set first, by the String
 * constructor or directly, because the no-arg constructor leaves it null.
 */
public class RequestWaiter implements e_2 {
   public yf.q_2 request = null;

   @Override
   public final boolean b() {
      u_2 response = this.request.g;
      // Any response that is not a c_2 reads as false.
      return response instanceof bg.c_2 ? ((bg.c_2)response).h : false;
   }

   public final void waitForCompletion() {
      try {
         yf.q_2 request = this.request;
         request.a.e("yf.q", "waitForCompletion", "407", new Object[]{request.j, -1L, request});
         synchronized (request.e) {
            cg.b_2 logger = request.a;
            Object[] inserts = new Object[7];
            inserts[0] = request.j;
            inserts[1] = -1L;
            inserts[2] = request.d;
            inserts[3] = request.b;
            l_2 exception = request.h;
            inserts[4] = exception == null ? "false" : "true";
            inserts[5] = request.g;
            inserts[6] = request;
            logger.c("yf.q", "waitForResponse", "400", inserts, exception);
            // Wait on the lock until the request completes or fails.
            while (!request.b) {
               if (request.h == null) {
                  try {
                     request.a.e("yf.q", "waitForResponse", "408", new Object[]{request.j, -1L});
                     // wait() releases the lock, and the loop re-tests request.b after every wake,
                     // so a spurious wakeup just waits again.
                     request.e.wait();
                  } catch (InterruptedException interrupted) {
                     // The interruption becomes the stored failure, and the check below throws it.
                     request.h = new l_2(interrupted);
                  }
               }
               if (!request.b) {
                  l_2 failure = request.h;
                  if (failure != null) {
                     request.a.c("yf.q", "waitForResponse", "401", null, failure);
                     throw request.h;
                  }
               }
            }
         }
         request.a.e("yf.q", "waitForResponse", "402", new Object[]{request.j, request.g});
         if (request.g == null && !request.b) {
            request.a.e("yf.q", "waitForCompletion", "406", new Object[]{request.j, request});
            throw request.h = new l_2(32000);
         }
         l_2 exception = request.h;
         if (exception != null) {
            throw exception;
         }
      } catch (Throwable thrown) {
         // Passes any Throwable on unchanged, checked or not, without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public RequestWaiter() {
   }

   public RequestWaiter(final String id) {
      this.request = new yf.q_2(id);
   }

   @Override
   public final u_2 a() {
      return this.request.g;
   }

   @Override
   public final b_2 c() {
      return this.request.k;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
