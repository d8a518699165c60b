/*
 * Tests the grammar from both ends. One test runs Main on an example file and checks the printed
 * configuration and last generation. One test gives the parser a broken game and checks that it
 * returns null and reports the position. One test checks how the lexer splits text, where it
 * places tokens, how it acts at end of input, and what it says about an unexpected character.
 */
package grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import antlr.TokenStreamException;

public class MainTest {

    static P parser(String text) {
        return new P(new L(new ByteArrayInputStream(text.getBytes())));
    }

    @Test
    public void runsTheExampleGame() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The output is restored in finally, so a failing run does not leave later tests writing
        // into this buffer.
        System.setOut(new PrintStream(buf, true));
        try {
            Main.main(new String[] {"examples/signal.game"});
        }
        finally {
            System.setOut(out);
        }
        String[] lines = buf.toString().trim().split("\n");
        assertEquals("Signal Game Configuration (Instance Based):", lines[0]);
        assertTrue(buf.toString().contains("Reputation Set:     R = {good, bad}"));
        // the last generation: one line per individual, 6 of the first type and 4 of the second
        for (int i = 0; i < 10; i++) {
            // Each of the last ten lines must start with its index and then a number. parseDouble
            // throws, and the test errors, if that field is not numeric.
            String[] fields = lines[lines.length - 10 + i].trim().split("\\s+");
            assertEquals(Integer.toString(i), fields[0]);
            Double.parseDouble(fields[1]);
        }
    }

    @Test
    public void missingSemicolonGivesNoGameAndItsPosition() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buf, true));
        try {
            assertNull(parser("game (\n  states = (s0, s1)\n  messages = (m0);").game());
        }
        finally {
            System.setErr(err);
        }
        assertTrue(buf.toString(), buf.toString().startsWith("line 3:3: "));
    }

    @Test
    public void lexerRules() throws Exception {
        // The lexer returns 1, 2, '.' and 5 as separate tokens, and the parser joins them into
        // 12.5. Without a period, "7" gives 7.0.
        assertEquals(12.5, parser("12.5;").doublev(), 0.0);
        assertEquals(7.0, parser("7;").doublev(), 0.0);

        L lexer = new L(new ByteArrayInputStream("gamer game P_states\n s_1".getBytes()));
        assertEquals(PTokenTypes.ID, lexer.nextToken().getType());
        assertEquals(PTokenTypes.LITERAL_game, lexer.nextToken().getType());
        assertEquals(PTokenTypes.LITERAL_P_states, lexer.nextToken().getType());
        antlr.Token t = lexer.nextToken();
        assertEquals("s_1", t.getText());
        assertEquals(2, t.getLine());
        assertEquals(2, t.getColumn());
        // Once the input ends, every further call returns EOF again.
        assertEquals(PTokenTypes.EOF, lexer.nextToken().getType());
        assertEquals(PTokenTypes.EOF, lexer.nextToken().getType());

        try {
            parser("game (\n  states # ").game();
            fail("a stray character must throw");
        }
        catch (TokenStreamException e) {
            assertEquals("line 2:10: unexpected char: '#'", e.getMessage());
        }
    }
}
