/*
 * Turns a character stream into tokens for P, one token per call to nextToken, and holds no state
 * but the reader and the position of the next character. peek looks one character ahead without
 * moving that position, while read consumes a character and updates line and column. A token is a
 * single punctuation character, a single digit, or a word that starts with a letter and goes on
 * with letters, digits or underscores. A word whose text is a keyword becomes that keyword's type
 * and any other word becomes ID. Any other character throws with its position.
 */
package grammar;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.util.Hashtable;

import antlr.CommonToken;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;

/**
 * Lexer for the game files that P parses. Every digit is a token of its own, since P joins the
 * digits of a number itself.
 */
public class L implements TokenStream, PTokenTypes {
    /** Keyword text to token type, taken from the quoted entries of P._tokenNames. */
    static final Hashtable keywords = new Hashtable();
    static {
        // Each quoted token name, such as a keyword, is stored without its quotes and keyed to its
        // index, which is its token type.
        for (int i = 0; i < P._tokenNames.length; i++) {
            String name = P._tokenNames[i];
            if (name.startsWith("\""))
                keywords.put(name.substring(1, name.length() - 1), new Integer(i));
        }
    }

    PushbackReader in;
    /** Position of the next character to be read. */
    int line = 1, column = 1;

    public L(InputStream in) {
        this.in = new PushbackReader(new InputStreamReader(in));
    }

    public Token nextToken() throws TokenStreamException {
        try {
            // Whitespace is skipped before the position is taken, so a token carries the position
            // of its first character. In "P_states\n s_1" the newline sets 2:1 and the space moves
            // to 2:2, where s_1 starts.
            while (peek() != -1 && Character.isWhitespace((char) peek()))
                read();
            int tline = line, tcolumn = column;
            int c = read();
            int type;
            StringBuffer text = new StringBuffer();
            if (c != -1)
                text.append((char) c);
            if (c == -1) type = EOF;
            else if (c == '(') type = OPEN;
            else if (c == ')') type = CLOSE;
            else if (c == '=') type = IS;
            else if (c == ';') type = SEMICOL;
            else if (c == ',') type = COMMA;
            else if (c == '.') type = PERIOD;
            else if (c == '-') type = MINUS;
            else if (Character.isDigit((char) c)) type = DIGIT;
            else if (Character.isLetter((char) c)) {
                // The underscore is only allowed after the first letter, because only a letter can
                // start a word.
                while (peek() != -1 && (Character.isLetterOrDigit((char) peek()) || peek() == '_'))
                    text.append((char) read());
                Integer keyword = (Integer) keywords.get(text.toString());
                // Only an exact match is a keyword, so "gamer" stays ID while "game" does not.
                type = keyword == null ? ID : keyword.intValue();
            }
            else
                throw new TokenStreamException("line " + tline + ":" + tcolumn
                                               + ": unexpected char: '" + (char) c + "'");
            Token t = new CommonToken(type, text.toString());
            t.setLine(tline);
            t.setColumn(tcolumn);
            return t;
        }
        catch (IOException e) {
            throw new TokenStreamIOException(e);
        }
    }

    /**
     * Only one character is ever unread before the next read, which fits the pushback buffer that
     * PushbackReader has by default. At end of input nothing is pushed back, so repeated calls
     * keep returning -1.
     */
    int peek() throws IOException {
        int c = in.read();
        if (c != -1)
            in.unread(c);
        return c;
    }

    /**
     * End of input leaves the position unchanged, so each EOF token after the first gets the same
     * position.
     */
    int read() throws IOException {
        int c = in.read();
        if (c == '\n') {
            line++;
            column = 1;
        }
        else if (c != -1)
            column++;
        return c;
    }
}
/* End L.java */
