/*
 * Callback receiving a task number; GUI maps it to files to open.
 */
package gui;

public interface ITaskChangedListener {
	void taskChanged(int taskCounter);
}
