package com.evriza.daquan;

/**
 * Ids of the layouts' binding variables, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * 0 is kept for _all; the view model ids follow alphabetically from 1.
   */
  public static final int _all = 0;

  public static final int aboutUsViewModel = 1;

  public static final int contactUsViewModel = 2;

  public static final int homeFragmentViewModel = 3;

  public static final int mainActivityViewModel = 4;

  public static final int suggestionViewModel = 5;
}
