package util;

public class Formatter {
	
	/**
	 * @param i the value to format
	 * @param w the number of characters to pad
	 * @return returns an right padded i string made of w characters
	 */
	public static String padr(int i, int w) {
		return(padr(Integer.toString(i), w));
	}
	
	/**
	 * @param i is the value to format
	 * @param w is the number of characters to pad
	 * @return an right padded i string made of w characters
	 */
	public static String padr(double i, int w) {
		return(padr(Double.toString(i), w));
	}
	
	/**
	 * @param i is the value to format
	 * @param w is the number of characters to pad
	 * @return an right padded i string made of w characters
	 */
	public static String padr(char i, int w) {
		return(padr(Character.toString(i), w));
	}

	/**
	 * @param i is the value to format
	 * @param w is the number of characters to pad
	 * @return a left padded i string made of w characters
	 */
	public static String padl(int i, int w) {
		return(padl(Integer.toString(i), w));
	}
	
	/**
	 * @param i is the value to format
	 * @param w is the number of characters to pad
	 * @return a left padded i string made of w characters
	 */
	public static String padl(double i, int w) {
		return(padl(Double.toString(i), w));
	}
	
	/**
	 * @param i is the value to format
	 * @param w is the number of characters to pad
	 * @return a left padded i string made of w characters
	 */
	public static String padl(char i, int w) {
		return(padl(Character.toString(i), w));
	}
	
	
	/** Method r
	 * Pads the string value of an object to the size required
	 */
	public static String padr(Object o, int w) {
		StringBuffer b = new StringBuffer();
		
		String i = o.toString();
		
		// Over-long text is cut to w-3 characters plus "...", giving exactly w; e.g. "123456" with
		// w=5 gives "12...". w below 3 makes substring throw.
		if(i.length() > w) {
			b.append(i.substring(0, w-3));
			b.append("...");
		} else {
			b.append(i);
			// Shorter text is right-padded with spaces up to w; text of exactly w is returned as
			// is.
			for(int s=i.length(); s<w; s++) {
				b.append(' ');
			}
		}
		
		return(b.toString());
	}
	
	
	/** Method l
	 * Pads the string value of an object to the size required
	 */
	public static String padl(Object o, int w) {
		StringBuffer b = new StringBuffer();
		
		String i = o.toString();
		
		if(i.length() > w) {
			b.append(i.substring(0, w-3));
			b.append("...");
		} else {
			// Same rules as padr, but the spaces go before the text.
			for(int s=i.length(); s<w; s++) {
				b.append(' ');
			}
			b.append(i);
		}
		
		return(b.toString());
	}
	
	
	/** Method unformat
	 * @param o is the object to unformat its string representation
	 * @return is the unformated version of the string representation of o
	 */
	public static String unformat(Object o) {
		StringBuffer b = new StringBuffer();
		String in = o.toString();
		
		int size = in.length();
		for(int i=0; i<size; i++) {
			char c = in.charAt(i);
			
			// Tab, newline and carriage return become visible escapes; other codes below 32 and
			// above 127 become "(#code)", e.g. 'é' gives "(#233)". Code 127 passes through
			// unchanged.
			if(c == '\t') {
				b.append("\\t");
			} else if(c == '\n') {
				b.append("\\n");
			} else if(c == '\r') {
				b.append("\\r");
			} else if(c < 32) {
				b.append("(#" + (int) c + ")");
			} else if(c > 127) {
				b.append("(#" + (int) c + ")");
			} else {
				b.append(c);
			}
		}
		
		return (b.toString());
	}
}
