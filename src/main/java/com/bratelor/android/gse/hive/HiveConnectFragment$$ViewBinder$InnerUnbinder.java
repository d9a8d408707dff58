/*
 * Releases the four view fields that HiveConnectFragment$$ViewBinder assigned, once per binding:
 * unbind() nulls them through clearViews and then drops its target, so a second unbind() throws
 * IllegalStateException instead of clearing again.
 */
package com.bratelor.android.gse.hive;

import butterknife.Unbinder;

public class HiveConnectFragment$$ViewBinder$InnerUnbinder<T extends HiveConnectFragment> implements Unbinder {
   private T target;

   protected HiveConnectFragment$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
   }

   @Override
   public final void unbind() {
      if(this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.clearViews(this.target);
         this.target = null;
      }
   }

   protected void clearViews(T fragment) {
      fragment.circlesContainer = null;
      fragment.smartCircleText = null;
      fragment.circlesHubImage = null;
      fragment.progress = null;
   }
}
