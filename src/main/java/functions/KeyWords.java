/*
 * Java keyword strings as public constants, grouped by kind. The literals true, false and null are
 * not among them. Because these are static final String constants, they are inlined into callers
 * when compiled, so changing a value needs the callers recompiled too.
 */
package functions;

/**
 * Java keywords.
 */

public class KeyWords {

	final public static String JAVA_IMPORT = "import";
	final public static String JAVA_PACKAGE = "package";

	// MARK: Controlling Statements
	final public static String JAVA_WHILE = "while";
	final public static String JAVA_FOR = "for";
	final public static String JAVA_DO = "do";
	final public static String JAVA_IF = "if";
	final public static String JAVA_THEN = "then";
	final public static String JAVA_ELSE = "else";
	final public static String JAVA_CASE = "case";
	/**
	 * goto is reserved in Java but has no meaning in the language.
	 */
	final public static String JAVA_GOTO = "goto";
	final public static String JAVA_SWITCH = "switch";

	// MARK: OOP Stuff
	final public static String JAVA_NEW = "new";
	final public static String JAVA_EXTENDS = "extends";
	final public static String JAVA_IMPLEMENTS = "implements";

	// MARK: Exceptions
	final public static String JAVA_TRY = "try";
	final public static String JAVA_THROWS = "throws";
	final public static String JAVA_THROW = "throw";

	// MARK: Special Classes
	final public static String JAVA_THIS = "this";
	final public static String JAVA_SUPER = "super";

	// MARK: Types
	final public static String JAVA_INT = "int";
	final public static String JAVA_BOOLEAN = "boolean";
	final public static String JAVA_RETURN = "return";
	final public static String JAVA_VOID = "void";
	/**
	 * With int and boolean, byte through short make up all eight primitive types.
	 */
	final public static String JAVA_BYTE = "byte";
	final public static String JAVA_CHAR = "char";
	final public static String JAVA_DOUBLE = "double";
	final public static String JAVA_FLOAT = "float";
	final public static String JAVA_LONG = "long";
	final public static String JAVA_SHORT = "short";

	// MARK: Keywords
	final public static String JAVA_CLASS = "class";
	final public static String JAVA_INTERFACE = "interface";

	final public static String JAVA_PUBLIC = "public";
	final public static String JAVA_PRIVATE = "private";
	final public static String JAVA_PROTECTED = "protected";

	/**
	 * const, like goto, is reserved but unused by the language.
	 */
	final public static String JAVA_CONST = "const";
	final public static String JAVA_FINAL = "final";
	final public static String JAVA_STATIC = "static";
	final public static String JAVA_ABSTRACT = "abstract";

	// MARK: Others
	final public static String JAVA_ASSERT = "assert";
	final public static String JAVA_BREAK = "break";
	final public static String JAVA_CATCH = "catch";
	final public static String JAVA_CONTINUE = "continue";
	final public static String JAVA_DEFAULT = "default";
	final public static String JAVA_ENUM = "enum";
	final public static String JAVA_FINALLY = "finally";
	final public static String JAVA_INSTANCEOF = "instanceof";
	final public static String JAVA_NATIVE = "native";
	final public static String JAVA_STRICTFP = "strictfp";
	final public static String JAVA_SYNCHRONIZED = "synchronized";
	final public static String JAVA_TRANSIENT = "transient";
	final public static String JAVA_VOLATILE = "volatile";

}
