/*
 * Keeps two shared, static lists of code words that callers append to, either one word at a time
 * or by copying every element of another list in order; duplicates are kept and nothing in this
 * class removes entries.
 */
package util;

import java.util.ArrayList;
import java.util.Iterator;

public class Constants
{
	public static ArrayList<String> cppCode = new ArrayList<String>();
	public static ArrayList<String> cideCode = new ArrayList<String>();
	
	public static void fillCppList (String codeWord)
	{
		cppCode.add(codeWord);
	}
	
	public static void fillCppList(ArrayList<String> codeWords)
	{
		for (Iterator<String> iterator = codeWords.iterator(); iterator.hasNext();)
		{
			String each = iterator.next();
			cppCode.add(each);
		}
	}
	
	public static void fillCideList (String codeWord)
	{
		cideCode.add(codeWord);
	}
	
	public static void fillCideList(ArrayList<String> codeWords)
	{
		for (Iterator<String> iterator = codeWords.iterator(); iterator.hasNext();)
		{
			String each = iterator.next();
			cideCode.add(each);
		}
	}
}
