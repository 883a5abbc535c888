/*
 * Observable that marks itself changed before every notify, so each call reaches its observers.
 */
package com.lenovo.lv.util;

import java.util.Observable;

public final class ChangeNotifier extends Observable {
   @Override
   public final void notifyObservers(Object data) {
      this.setChanged();
      super.notifyObservers(data);
   }
}
