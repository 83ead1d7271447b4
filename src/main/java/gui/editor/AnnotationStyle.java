/*
 * Selects, per open file, the annotation display mode that EditorArea passes to AnnotatedFile and
 * Logging.
 */
package gui.editor;

public enum AnnotationStyle  {
	COLOR,
	IFDEF;

}
