/*
 * Shared SWT colors: fixed ones for text and plain backgrounds, and five pastel backgrounds that
 * FeatureHighlighting uses, one for each feature expression it recognizes.
 */
package functions;

import org.eclipse.swt.graphics.Color;

public class CIDEColors {
	public static final Color KEYWORD = new Color(null, 127, 0, 85);
	public static final Color WHITE = new Color(null, 255, 255, 255);
	public static final Color BLACK = new Color(null, 0, 0, 0);
	public static final Color COMMENT = new Color(null, 63, 127, 95);
	public static final Color JAVADOC = new Color(null, 63, 95, 191);
	
	/**
	 * These are not final, so reassigning one changes the tint used by every later coloring pass.
	 */
	public static Color red = new Color (null, 255, 127, 127);
	public static Color blue = new Color (null, 127, 127, 255);
	public static Color yellow = new Color (null, 255, 255, 127);
	public static Color orange = new Color (null, 255, 191, 127);
	public static Color violet = new Color (null, 170, 85, 170);
}
