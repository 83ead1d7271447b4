package functions;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;

import util.TextUtility;

public class FeatureHighlighting {

	private StyledText sourceCode;

	public FeatureHighlighting(StyledText text) {
		sourceCode = text;
	}

	// Start of "If-Defs"
	static String[] start = { "#ifdef", "#if" };

	// End of "If-Defs"
	static String[] end = { "#endif" };

	static int startPos = 0;
	static int searchString = 1;
	
	// Feature-Names to be highlighted
	
	private static String feature1 = "includeSmsFeature";
	private static String feature2 = "includeCopyPhoto";
	private static String feature3 = "includeFavourites";
	private static String feature4 = "includeCountViews";
	/**
	 * This is compared as literal text. A header with this expression also passes the feature2
	 * prefix test, so both colorings run, this one last.
	 */
	private static String feature5 = "includeCopyPhoto || includeSmsFeature";


	/**
	 * This starts from the first directive and the #endif that closes it. Nothing is colored if
	 * either is missing.
	 */
	public void setBackgroundColor() {
		String content = sourceCode.getText();
		int first = TextUtility.indexOf(start, content, 0)[0];
		this.setBackground(first, findEnd(first, content), content);
	}

	/**
	 * Returns the #endif that closes the directive at startIndex, skipping nested blocks, or -1.
	 */
	private int findEnd(int startIndex, String content) {
		int depth = 1;
		int index = startIndex;
		while (depth > 0 && index != -1) {
			int nextStart = TextUtility.indexOf(start, content, index + 1)[0];
			index = TextUtility.indexOf(end, content, index + 1)[0];
			if (nextStart != -1 && nextStart < index) {
				index = nextStart;
				depth++;
			} else {
				depth--;
			}
		}
		return index;
	}

	
	/**
	 * This is recursive: each call colors one start/end pair, then moves on to the next directive
	 * and the #endif that closes it. It stops when either search returns -1, and the recursion
	 * depth grows with the number of directives.
	 */
	private void setBackground(int startIndex, int endIndex, String content) {
		
		if (startIndex != -1 && endIndex != -1) {
			
			// [0] is the match position and [1] is the index into start of the matched directive,
			// used below to skip the directive's length.
			int directive = TextUtility.indexOf(start, content, startIndex)[1];

			// The feature name must follow the directive after exactly one character. For "#ifdef
			// includeSmsFeature" at position 10, it is checked at 10 + 6 + 1 = 17.
			if (directive != -1) {
				// Feature1
				if (content.startsWith(feature1, start[directive].length() + startIndex + 1)) {
					// Color feature1 in one defined color
					StyleRange backgroundColor = new StyleRange(0, 0, CIDEColors.BLACK, CIDEColors.red);
					colorFeatures(startIndex, endIndex, content, backgroundColor);
				}

				// Feature2
				if (content.startsWith(feature2, start[directive].length() + startIndex + 1)) {
					StyleRange backgroundColor = new StyleRange(0, 0, CIDEColors.BLACK, CIDEColors.blue);
					colorFeatures(startIndex, endIndex, content, backgroundColor);
				}

				// Feature3
				if (content.startsWith(feature3, start[directive].length() + startIndex + 1)) {
					// Color feature3 in one defined color
					StyleRange backgroundColor = new StyleRange(0, 0, CIDEColors.BLACK, CIDEColors.yellow);
					colorFeatures(startIndex, endIndex, content, backgroundColor);
				}

				// Feature4
				if (content.startsWith(feature4, start[directive].length() + startIndex + 1)) {
					// Color feature4 in one defined color
					StyleRange backgroundColor = new StyleRange(0, 0, CIDEColors.BLACK, CIDEColors.orange);
					colorFeatures(startIndex, endIndex, content, backgroundColor);
				}

				// Feature5
				if (content.startsWith(feature5, start[directive].length() + startIndex + 1)) {
					// Color feature5 in one defined color
					StyleRange backgroundColor = new StyleRange(0, 0, CIDEColors.BLACK, CIDEColors.violet);
					colorFeatures(startIndex, endIndex, content, backgroundColor);
				}
			}
			// Search more Annotations after this one. A nested one is the next directive, so it is
			// colored over this block and the rest of this block keeps its colour.
			int next = TextUtility.indexOf(start, content, startIndex + 1)[0];
			setBackground(next, findEnd(next, content), content);
			
		}
	}

	private void colorFeatures(int startIndex, int endIndex, String content, StyleRange backgroundColor) {
		StyleRange[] styles = { backgroundColor };
		// With startIndex 40, a backward line length of 5, endIndex 100 and an end line length of
		// 8, the range starts at 36 and is (100 - 40) + 8 = 68 long, covering 36 to 103.
		int start = startIndex - TextUtility.getLengthOfLineBackward(startIndex, content) + 1;

		sourceCode.setStyleRanges(0, 0, new int[] { start, ((endIndex - startIndex) + TextUtility.getLengthOfLine(endIndex, content)) }, styles);
	}

//	changes the color of the text to white, so only highlighting is visible
	
	public void hideIfDefs() {

		StyleRange ifdef = new StyleRange(0, 0, CIDEColors.WHITE, CIDEColors.WHITE);
		StyleRange[] deleteIfdefs = { ifdef };

		// Positions are found in this snapshot. Each replacement below swaps characters for the
		// same number of spaces, so these positions stay valid in the widget.
		String content = sourceCode.getText();

		String[] ifdefs = new String[] { "#ifdef", "#if", "#endif" };
		int index = TextUtility.indexOf(ifdefs, content, 0)[0];
		while (index != -1) {
			int lengthOfLine = TextUtility.getLengthOfLine(index, content) - 2;
			String blanks = "";
			for (int i = 0; i < lengthOfLine; i++) {
				blanks += " ";
			}
			sourceCode.replaceTextRange(index - TextUtility.getLengthOfLineBackward(index, content) + 1, lengthOfLine, blanks);
			sourceCode.setStyleRanges(0, 0, new int[] { (index - TextUtility.getLengthOfLineBackward(index, content)),
					TextUtility.getLengthOfLine(index, content) }, deleteIfdefs);
			// Searching from index + 1 skips the directive just blanked.
			index = TextUtility.indexOf(ifdefs, content, index + 1)[0];
		}
		
	}
}
