/*
 * Ties one file name to the StyledText that shows it, and switches that widget between a
 * colored-feature view and a plain ifdef view. Both highlighters share the widget. The constructor
 * snapshots the text before any styling, so the ifdef view can bring back the directive lines that
 * the color view blanks out. switchTo does nothing when the style is unchanged.
 */
package datastructures;

import functions.FeatureHighlighting;
import functions.SyntaxHighlighting;

import gui.editor.AnnotationStyle;

import org.eclipse.swt.custom.StyledText;

public class AnnotatedFile {
	private String file;
	/**
	 * Starts as null, so the constructor's switchTo always applies a non-null initial style.
	 */
	private AnnotationStyle annotationStyle = null;
	private FeatureHighlighting featureHighlighting;
	private SyntaxHighlighting syntaxHighlighting;
	private String textBackup;
	private StyledText textField;
	
	public AnnotatedFile(String file, StyledText textField, AnnotationStyle initialStyle) {
		this.file = file;
		this.textField = textField;
		this.textBackup = textField.getText();
		
		syntaxHighlighting = new SyntaxHighlighting(textField);
		featureHighlighting = new FeatureHighlighting(textField);
		
		switchTo(initialStyle);
	}
	
	public String getFile() {
		return file;
	}
	
	public AnnotationStyle getAnnotationStyle() {
		return annotationStyle;
	}
	
	public StyledText getTextField() {
		return textField;
	}
	
	public FeatureHighlighting getHighlighting() {
		return featureHighlighting;
	}
	
	private void switchToColors() {
		featureHighlighting.setBackgroundColor();
		featureHighlighting.hideIfDefs();
		syntaxHighlighting.highlight();
	}
	
	private void switchToIfdef() {
		// The snapshot's length matches the current text because hideIfDefs replaces directive
		// text with an equal number of blanks.
		textField.replaceTextRange(0, textBackup.length(), textBackup);
		syntaxHighlighting.setWhiteBackground();
		syntaxHighlighting.highlight();
	}

	public void switchTo(AnnotationStyle style) {
		if(style != annotationStyle) {
			annotationStyle = style;
			// Any style other than COLOR, including null, takes the ifdef path.
			if(style == AnnotationStyle.COLOR) {
				switchToColors();
			} else {
				switchToIfdef();
			}
		}
	}
}
