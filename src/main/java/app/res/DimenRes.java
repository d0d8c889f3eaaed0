/*
 * Declares nine named int constants in two unbroken runs, 2131099767 to 2131099770 and 2131099947
 * to 2131099951, each inlined by javac into every class that reads it.
 */
package app.res;

public final class DimenRes {
  
  public static final int default_from_to_margin = 2131099767;
  
  public static final int default_list_element_height = 2131099768;
  
  public static final int default_list_padding = 2131099769;
  
  public static final int default_title_vertical_padding = 2131099770;
  
  public static final int toolbar_padding = 2131099947;
  
  public static final int toolbar_search_text_padding = 2131099948;
  
  public static final int toolbar_text_padding = 2131099949;
  
  public static final int toolbar_text_subtitle = 2131099950;
  
  public static final int toolbar_text_title = 2131099951;
}
