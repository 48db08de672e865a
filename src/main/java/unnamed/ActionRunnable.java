/*
 * Runs one of two ActionHost operations on owner: kind 0 calls performPrimary, and every other
 * kind calls performSecondary.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
   public final int kind;
   public final ActionHost owner;

   public ActionRunnable(ActionHost owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ActionHost.performPrimary(this.owner);
            return;
         default:
            ActionHost.performSecondary(this.owner);
      }
   }
}
