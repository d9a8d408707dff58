/*
 * Clears the three view fields that the matching binder set on a RegionAdapter$RegionHolder.
 * Unbind can run only once: it drops its target, so a second call throws IllegalStateException.
 */
package com.bratelor.android.adapters;

import butterknife.Unbinder;

public class RegionAdapter$RegionHolder$$ViewBinder$InnerUnbinder<T extends RegionAdapter$RegionHolder>
  implements Unbinder
{
  private T target;

  protected RegionAdapter$RegionHolder$$ViewBinder$InnerUnbinder(T target)
  {
    this.target = target;
  }

  @Override
  public final void unbind()
  {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(this.target);
    this.target = null;
  }

  protected void clearFields(T holder)
  {
    holder.regionFlag = null;
    holder.region = null;
    holder.radioButton = null;
  }
}
