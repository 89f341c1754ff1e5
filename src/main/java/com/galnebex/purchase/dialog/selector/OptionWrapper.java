/*
 * Holds one SelectorOption that is fixed at construction, because there is no setter.
 */
package com.galnebex.purchase.dialog.selector;

public final class OptionWrapper {
  private SelectorOption option;

  public OptionWrapper(SelectorOption option) {
    this.option = option;
  }

  public SelectorOption getOption() {
    return option;
  }
}
