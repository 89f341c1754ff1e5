/*
 * Records the item picked at each of the three levels of a CascadeSelectorData tree. Each field
 * starts as null and changes only through its setter. Nothing here checks that the second pick
 * belongs to the first, or the third to the second.
 */
package com.galnebex.purchase.dialog.selector;

import com.galnebex.purchase.dialog.selector.CascadeSelectorData.FirstLevelItem;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData.FirstLevelItem.SecondLevelItem;
import com.galnebex.purchase.dialog.selector.CascadeSelectorData.FirstLevelItem.SecondLevelItem.ThirdLevelItem;

public final class SelectedItems {
  private FirstLevelItem selectedFirst;
  private SecondLevelItem selectedSecond;
  private ThirdLevelItem selectedThird;

  public FirstLevelItem getSelectedFirst() {
    return selectedFirst;
  }

  public void setSelectedFirst(FirstLevelItem selectedFirst) {
    this.selectedFirst = selectedFirst;
  }

  public SecondLevelItem getSelectedSecond() {
    return selectedSecond;
  }

  public void setSelectedSecond(SecondLevelItem selectedSecond) {
    this.selectedSecond = selectedSecond;
  }

  public void setSelectedThird(ThirdLevelItem selectedThird) {
    this.selectedThird = selectedThird;
  }
}
