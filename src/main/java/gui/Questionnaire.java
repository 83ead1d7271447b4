/*
 * Drives a step-by-step study questionnaire that SwingEngine renders from an XML resource into a
 * panel using a CardLayout. Each nextAction press moves to the next card and raises nextCounter.
 * It then tells registered ITaskChangedListener objects the new count and writes Logging records
 * for the step just left: the answers typed on that page, a completion entry for one task and a
 * start entry for the next. showAction jumps straight to a named card. When the count reaches
 * GOODBYE the last records are written and the process exits.
 */
package gui;

import functions.Logging;

import gui.editor.EditorArea;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.LinkedList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.swixml.SwingEngine;

public class Questionnaire {
	
	/**
	 * Resolved once, through the system class loader, when the class is loaded; both constructors
	 * render from it.
	 */
	private static final URL	path	= ClassLoader.getSystemResource("xml/questionnaire.xml"); //$NON-NLS-1$
	private SwingEngine			swix;
	/**
	 * Card container; both actions cast its layout to CardLayout, so the XML must give it one.
	 * SwingEngine fills it and the input fields below by matching component ids to field names.
	 */
	public JPanel				pnl;
	
	/**
	 * Number of next presses so far: after n presses it equals n, so the step constants below name
	 * the page being left. For example, the first press gives 1, which is CODE.
	 */
	int nextCounter;
	
	/**
	 * Step values compared against nextCounter in nextAction; they run from 1 to 9 without gaps,
	 * one per press.
	 */
	public static final int		CODE		= 1;
	
	public static final int		WELCOME		= 2;
	public static final int		TASK1		= 3;
	public static final int		TASK2		= 4;
	public static final int		TASK3		= 5;
	public static final int		TASK4		= 6;
	public static final int		TASK5		= 7;
	public static final int 	TASK6       = 8;
	public static final int		GOODBYE		= 9;// should always be the last one
	
	/*
	 * GUI components
	 */
	
	private JTextField				codeTextField;
	
	/**
	 * Answer fields read when their page is left: question0 feeds the WELCOME step and the
	 * question1 fields feed the TASK1 step.
	 */
	private JTextField				question0;
	private JTextField				question1_1;
	private JTextArea				question1_2;
	private JTextArea				question1_3;
	
	/**
	 * Set only by the second constructor, after the window has already been rendered and shown.
	 */
	private EditorArea				editor;
	/**
	 * Read by the TASK2 to TASK6 steps, three per step, and joined with '$' into one questionnaire
	 * log record.
	 */
	protected JTextComponent		question2_1;
	protected JTextComponent		question2_2;
	protected JTextComponent		question2_3;
	protected JTextComponent		question3_3;
	protected JTextComponent		question3_2;
	protected JTextComponent		question3_1;
	protected JTextComponent		question4_1;
	protected JTextComponent		question4_2;
	protected JTextComponent		question4_3;
	protected JTextComponent		question5_1;
	protected JTextComponent		question5_2;
	protected JTextComponent		question5_3;
	
	protected JTextComponent		question6_1;
	protected JTextComponent		question6_2;
	protected JTextComponent		question6_3;
	

	
	/**
	 * Resets the step count, renders and shows the XML window, then calls showAction with null,
	 * which changes no card, so the first card stays visible.
	 */
	public Questionnaire() throws Exception {
		nextCounter = 0;
		swix = new SwingEngine(this);
		swix.render(path).setVisible(true);
		showAction.actionPerformed(null);
	}
	
	/**
	 * Same start-up as the no-argument constructor; the editor is stored only after the window is
	 * visible.
	 */
	public Questionnaire(EditorArea editor) throws Exception {
		nextCounter = 0;
		swix = new SwingEngine(this);
		swix.render(path).setVisible(true);
		showAction.actionPerformed(null);
		this.editor = editor;
	}
	
	/**
	 * The card is flipped and listeners are told the new count before any logging, so listeners
	 * see the step number before its records are written.
	 */
	public Action	nextAction	= new AbstractAction() {
		
		private static final long	serialVersionUID	= -2293022418544150131L;
		
		@Override
		public void actionPerformed(ActionEvent e) {
			
			CardLayout cl = (CardLayout) (pnl.getLayout());
			cl.next(pnl);
			
			nextCounter++;
			
			fireTaskChangedOccurred(nextCounter);
			// Each case closes the step being left with a completion record carrying the current
			// time, then the page's answers, then a start record for the next task. For example,
			// the third press (TASK1) logs task1 completed, the three question1 answers and task2
			// started.
			switch (nextCounter) {
			// First press: the participant code goes to both the questionnaire log and the next
			// log, and task0 is started.
			case CODE:
				new Logging().nextQuestionnaireLogFile("$" + codeTextField.getText());  //$NON-NLS-1$
				new Logging().nextLogFile("code$" + codeTextField.getText() + "$" + "null" + "$" + System.currentTimeMillis() + "$" + "\n");   //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
				new Logging().initLogFile("task0$" + "ubc/midp/mobilephoto/core/ui/MainUIMidlet.java$" + "task0 started" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				break;
			case WELCOME:
				new Logging().initLogFile("task0$" + "null" + "$" + "task0 completed" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				new Logging().nextQuestionnaireLogFile("$task0" + "$" + question0.getText());
				new Logging().initLogFile("task1$" + "ubc/midp/mobilephoto/core/util/MediaUtil.java$" + "task1 started" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				break;
			case TASK1:
				new Logging().initLogFile("task1$" + "null" + "$" + "task1 completed" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				new Logging().nextQuestionnaireLogFile("$task1" + "$" + question1_1.getText() + "$" + question1_2.getText() + "$" + question1_3.getText());
				new Logging().initLogFile("task2$" + "ubc/midp/mobilephoto/core/ui/MainUIMidlet.java$" + "task2 started" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				break;
			case TASK2:
				new Logging().initLogFile("task2$" + "null" + "$" + "task2 completed" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				new Logging().nextQuestionnaireLogFile("$task2" + "$" + question2_1.getText()+ "$" + question2_2.getText() + "$" + question2_3.getText());
				new Logging().initLogFile("task3$" + "ubc/midp/mobilephoto/core/util/MediaUtil.java$" + "task3 started" + "$" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
				break;
			case TASK3:
				new Logging().initLogFile("task3$" + "null" + "$" + "task3 completed" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				new Logging().nextQuestionnaireLogFile("$task3" + "$"+ question3_1.getText()+ "$" +question3_2.getText() + "$" + question3_3.getText());
				new Logging().initLogFile("task4$" + "ubc/midp/mobilephoto/core/ui/MainUIMidlet.java$" + "task4 started" + "$" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
				break;
			case TASK4:
				new Logging().initLogFile("task4$" + "null" + "$" + "task4 completed" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				new Logging().nextQuestionnaireLogFile("$task4" + "$" + question4_1.getText() + "$" + question4_2.getText() +	"$" + question4_3.getText());
				new Logging().initLogFile("task5$" + "midp/mobilephoto/alternative/MediaUtil.java$" + "task5 started" + "$" + System.currentTimeMillis() +	"$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
				break;
			case TASK5:
				new Logging().initLogFile("task5$" + "null" + "$" + "task5 completed" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				new Logging().nextQuestionnaireLogFile("$task5" + "$" + question5_1.getText() + "$" + question5_2.getText() + "$" + question5_3.getText());
				new Logging().initLogFile("task6$" + "ubc/midp/mobilephoto/core/util/MediaUtil.java$" + "task6 started" + "$" + System.currentTimeMillis() +	"$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
				break;
			case TASK6:
				new Logging().initLogFile("task6$" + "null" + "$" + "task6 completed" + System.currentTimeMillis() + "$" + "\n");  //$NON-NLS-1$   //$NON-NLS-2$
				new Logging().nextQuestionnaireLogFile("$task6" + "$" + question6_1.getText() + "$" + question6_2.getText() + "$" + question6_3.getText());
				// After TASK6 no further task starts; a goodbye record marks the last task as done
				// instead.
				new Logging().initLogFile("goodbye$" + "null" + "$" + "finished last task" + System.currentTimeMillis() + "$" + "\n");    //$NON-NLS-1$   //$NON-NLS-2$
				break;
			// Ninth press: the final records are written, then System.exit ends the whole JVM, so
			// the break is never reached.
			case GOODBYE:
				new Logging().initLogFile("lastPage$" + "null" + "$" + "experiment finished" + "$" + System.currentTimeMillis() + "$");    //$NON-NLS-1$   //$NON-NLS-2$ //$NON-NLS-3$
				new Logging().nextQuestionnaireLogFile("$exit" + "$");  //$NON-NLS-1$   //$NON-NLS-2$
				System.exit(0);
				break;
			}
		}
	};
	
	/**
	 * Shows the card whose name is the event's action command; with a null event, as the
	 * constructors pass, it does nothing. nextCounter is left unchanged here.
	 */
	public Action	showAction	= new AbstractAction() {

		private static final long	serialVersionUID	= -6737245702196548172L;
		
		@Override
		public void actionPerformed(ActionEvent e) {
			CardLayout cl = (CardLayout) (pnl.getLayout());
			if (e != null)
				cl.show(pnl, e.getActionCommand());
		}
	};
	
	
	/**
	 * Kept in registration order, and fireTaskChangedOccurred calls listeners in that same order.
	 */
	private LinkedList<ITaskChangedListener> taskChangedListener = new LinkedList<ITaskChangedListener>();

	/**
	 * Ignores a listener already present, judged by equals, so each one is notified at most once
	 * per step.
	 */
	public void addTaskChangedListener(ITaskChangedListener listener) {
		if (!taskChangedListener.contains(listener)) {
			taskChangedListener.add(listener);
		}
	}

	public void removeTaskChangedListener(ITaskChangedListener listener) {
		taskChangedListener.remove(listener);
	}

	/**
	 * Iterates the live list, so a listener must not add or remove listeners from inside
	 * taskChanged.
	 */
	public void fireTaskChangedOccurred(int taskCounter) {
		for (ITaskChangedListener listener : taskChangedListener) {
			listener.taskChanged(taskCounter);

		}
	}
}
