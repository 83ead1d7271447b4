/*
 * Colours Java source held in a StyledText by three passes run from highlight: keywords, then line
 * and block comments, then Javadoc blocks. Each pass finds its targets by plain substring search
 * over the widget's text and writes style ranges back into the widget, so later passes restyle
 * what earlier ones set. A keyword inside a comment therefore ends up in comment colours, and a
 * Javadoc block ends up in Javadoc colours. Before restyling a match, each pass reads the
 * background at its first offset; if that background is red, blue, yellow, orange or violet, the
 * pass puts it back so those markings survive. setWhiteBackground removes them by painting the
 * whole text white.
 */
package functions;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;

import util.TextUtility;

public class SyntaxHighlighting {
	/**
	 * The widget's text is read by every search, and its style ranges are the shared output of all
	 * passes.
	 */
	private final StyledText textField;

	public SyntaxHighlighting(StyledText textField) {
		this.textField = textField;

	}
	/**
	 * Restyles one keyword occurrence bold in the KEYWORD colour over the given background colour.
	 */
	private void setBGColor(String JavaKeyword ,int index ,Color color) {
		StyleRange keyWordStyleBG = new StyleRange();
		keyWordStyleBG.foreground = CIDEColors.KEYWORD;
		keyWordStyleBG.background = color;
		keyWordStyleBG.fontStyle = SWT.BOLD;
		StyleRange[] styles = { keyWordStyleBG };
		textField.setStyleRanges(0, 0,
				new int[] { index, JavaKeyword.length() }, styles);		
	}
	/**
	 * Matching is by substring, so "do" also styles the first two letters of "double" or "done".
	 * Entries such as "int " or "if(" carry an extra character to narrow the matches, and that
	 * character is styled too.
	 */
	private void setKeyWordStyle(StyleRange[] styles, String JavaKeyword) {
		int index = textField.getText().indexOf(JavaKeyword);

		while (index != -1) {
			// The background must be read before the white style overwrites it. Only the colour at
			// the match's first offset is checked, and it is then applied to the whole keyword.
			Color bg = null;
			if(textField.getStyleRangeAtOffset(index)!=null)
				bg = textField.getStyleRangeAtOffset(index).background;

			textField.setStyleRanges(0, 0,
					new int[] { index, JavaKeyword.length() }, styles);			
			if(bg!=null && bg.equals(CIDEColors.red))
				setBGColor(JavaKeyword,index,CIDEColors.red);
			if(bg!=null && bg.equals(CIDEColors.blue))
				setBGColor(JavaKeyword,index,CIDEColors.blue);
			if(bg!=null && bg.equals(CIDEColors.yellow))
				setBGColor(JavaKeyword,index,CIDEColors.yellow);
			if(bg!=null && bg.equals(CIDEColors.orange))
				setBGColor(JavaKeyword,index,CIDEColors.orange);
			if(bg!=null && bg.equals(CIDEColors.violet))
				setBGColor(JavaKeyword,index,CIDEColors.violet);

			// Searching again from index + 1 rather than past the match lets overlapping
			// occurrences be found. Styling never changes the text, so the offsets stay valid.
			index = textField.getText().indexOf(JavaKeyword, index + 1);
		}
	}

	/**
	 * One shared bold style in the KEYWORD colour on white serves every keyword.
	 */
	private void highlightKeywords() {
		StyleRange keywordStyle = new StyleRange();
		keywordStyle.foreground = CIDEColors.KEYWORD;
		keywordStyle.background =  CIDEColors.WHITE;
		keywordStyle.fontStyle = SWT.BOLD;
		StyleRange[] styles = { keywordStyle };

		setKeyWordStyle(styles, "abstract");
		setKeyWordStyle(styles, "assert");
		setKeyWordStyle(styles, "boolean");
		setKeyWordStyle(styles, "break");
		setKeyWordStyle(styles, " byte");
		setKeyWordStyle(styles, "case");
		setKeyWordStyle(styles, "catch");
		setKeyWordStyle(styles, "char");
		setKeyWordStyle(styles, "class");
		setKeyWordStyle(styles, "const");
		setKeyWordStyle(styles, "continue");
		setKeyWordStyle(styles, "default");  
		setKeyWordStyle(styles, "do");
		setKeyWordStyle(styles, "double");
		setKeyWordStyle(styles, "else");
		setKeyWordStyle(styles, "enum");
		setKeyWordStyle(styles, "extends");
		setKeyWordStyle(styles, "final");
		setKeyWordStyle(styles, "finally");
		setKeyWordStyle(styles, "float");
		setKeyWordStyle(styles, "for");
		setKeyWordStyle(styles, "goto");
		setKeyWordStyle(styles, "if(");
		setKeyWordStyle(styles, "if ");
		setKeyWordStyle(styles, "implements");
		setKeyWordStyle(styles, "import"); 
		setKeyWordStyle(styles, "instanceof");
		setKeyWordStyle(styles, "int ");
		setKeyWordStyle(styles, "interface");
		setKeyWordStyle(styles, "long");
		setKeyWordStyle(styles, "native ");
		setKeyWordStyle(styles, "new ");
		setKeyWordStyle(styles, "package");
		setKeyWordStyle(styles, "private");
		setKeyWordStyle(styles, "protected");
		setKeyWordStyle(styles, "public");
		setKeyWordStyle(styles, "return");
		setKeyWordStyle(styles, "short");
		setKeyWordStyle(styles, "static");
		setKeyWordStyle(styles, "strictfp");
		setKeyWordStyle(styles, "super");
		setKeyWordStyle(styles, "switch");
		setKeyWordStyle(styles, "synchronized");
		setKeyWordStyle(styles, "this");
		setKeyWordStyle(styles, "throw");
		setKeyWordStyle(styles, "throws");
		setKeyWordStyle(styles, "transient");
		setKeyWordStyle(styles, "try");
		setKeyWordStyle(styles, "void");
		setKeyWordStyle(styles, "volatile");
		setKeyWordStyle(styles, "while");


	}
	/**
	 * Same background-keeping reapply as setBGColor, but without bold. The foreground is passed in
	 * so that plain comments and Javadoc can share it.
	 */
	private void setCommentBGColor( int startIndex ,  int length , Color fGColor , Color bGColor){
		StyleRange commentStyleBG = new StyleRange();
		commentStyleBG.foreground = fGColor;
		commentStyleBG.background = bGColor;

		StyleRange[] styles = { commentStyleBG };
		textField.setStyleRanges(0, 0, new int[] {startIndex , length },
				styles);
	}
	private void highlightComments() {
		StyleRange commentStyle = new StyleRange();
		commentStyle.foreground = CIDEColors.COMMENT;
		commentStyle.background =  CIDEColors.WHITE;

		StyleRange[] styles = { commentStyle };
		String contents = textField.getText();
		int index; 

		index = contents.indexOf("//");
		while (index != -1) {
			Color bg = null;
			if(textField.getStyleRangeAtOffset(index)!=null)
				bg = textField.getStyleRangeAtOffset(index).background;
			textField.setStyleRanges(0, 0, new int[] {index , TextUtility.getLengthOfLineForward(index, contents)},
					styles);
			if(bg!=null && bg.equals(CIDEColors.red))
				setCommentBGColor(index, TextUtility
						.getLengthOfLineForward(index, contents), commentStyle.foreground , CIDEColors.red);
			if(bg!=null && bg.equals(CIDEColors.blue))
				setCommentBGColor(index, TextUtility
						.getLengthOfLineForward(index, contents), commentStyle.foreground , CIDEColors.blue);
			if(bg!=null && bg.equals(CIDEColors.yellow))
				setCommentBGColor(index, TextUtility
						.getLengthOfLineForward(index, contents), commentStyle.foreground , CIDEColors.yellow);
			if(bg!=null && bg.equals(CIDEColors.orange))
				setCommentBGColor(index, TextUtility
						.getLengthOfLineForward(index, contents), commentStyle.foreground , CIDEColors.orange);
			if(bg!=null && bg.equals(CIDEColors.violet))
				setCommentBGColor(index, TextUtility
						.getLengthOfLineForward(index, contents), commentStyle.foreground , CIDEColors.violet);
			index = contents.indexOf("//", index + 1);
		}

		index = contents.indexOf("/*");
		while (index != -1) {		
			int length = commentLength(contents, index);
			Color bg = null;
			if(textField.getStyleRangeAtOffset(index)!=null)
				bg = textField.getStyleRangeAtOffset(index).background;
			textField.setStyleRanges(0, 0, new int[] { index, length }, styles);
			if(bg!=null && bg.equals(CIDEColors.red))
				setCommentBGColor(index, length , commentStyle.foreground , CIDEColors.red);
			if(bg!=null && bg.equals(CIDEColors.blue))
				setCommentBGColor(index, length , commentStyle.foreground , CIDEColors.blue);
			if(bg!=null && bg.equals(CIDEColors.yellow))
				setCommentBGColor(index, length , commentStyle.foreground , CIDEColors.yellow);
			if(bg!=null && bg.equals(CIDEColors.orange))
				setCommentBGColor(index, length , commentStyle.foreground , CIDEColors.orange);
			if(bg!=null && bg.equals(CIDEColors.violet))
				setCommentBGColor(index, length , commentStyle.foreground , CIDEColors.violet);
			index = contents.indexOf("/*", index + 1);
		}
	}

	/**
	 * Returns the length of the comment at index up to and including its closing star-slash, or up
	 * to the end of the text if it is left open.
	 */
	private static int commentLength(String contents, int index) {
		int end = contents.indexOf("*/", index);
		// Setting end to length - 2 makes the result length - index. For example, an unclosed
		// comment at index 3 of a 10-character text covers offsets 3 to 9.
		if (end == -1)
			end = contents.length() - 2;
		return end - index + 2;
	}

	private void highlightJavadocComments() {
		StyleRange javadocStyle = new StyleRange();
		javadocStyle.foreground = CIDEColors.JAVADOC;
		javadocStyle.background =  CIDEColors.WHITE;

		StyleRange[] styles = { javadocStyle };
		String contents = textField.getText();
		int index = contents.indexOf("/**");
		while (index != -1) {
			int length = commentLength(contents, index);
			Color bg = null;
			if(textField.getStyleRangeAtOffset(index)!=null)
				bg = textField.getStyleRangeAtOffset(index).background;
			textField.setStyleRanges(0, 0, new int[] { index, length }, styles);
			if(bg!=null && bg.equals(CIDEColors.red))
				setCommentBGColor(index, length , javadocStyle.foreground , CIDEColors.red);
			if(bg!=null && bg.equals(CIDEColors.blue))
				setCommentBGColor(index, length , javadocStyle.foreground , CIDEColors.blue);
			if(bg!=null && bg.equals(CIDEColors.yellow))
				setCommentBGColor(index, length , javadocStyle.foreground , CIDEColors.yellow);
			if(bg!=null && bg.equals(CIDEColors.orange))
				setCommentBGColor(index, length , javadocStyle.foreground , CIDEColors.orange);
			if(bg!=null && bg.equals(CIDEColors.violet))
				setCommentBGColor(index, length , javadocStyle.foreground , CIDEColors.violet);
			index = contents.indexOf("/**", index + 1);
		}
	}

	/**
	 * Paints one white-background range over the whole text, so a later highlight finds no red,
	 * blue, yellow, orange or violet background to carry over. This style sets no foreground and
	 * no bold.
	 */
	public void setWhiteBackground(){
		StyleRange whiteBG = new StyleRange();
		whiteBG.background =  CIDEColors.WHITE;

		StyleRange[] styles = { whiteBG };

		textField.setStyleRanges(0, 0, new int[] { 0, this.textField.getText().length() },
				styles);
	}
	public void highlight() {
		highlightKeywords();
		highlightComments();
		highlightJavadocComments();
	}
}
