/*
 * Reads a game description from the file named by the first argument, prints its static form,
 * evolves the dynamic state 100 steps and prints the result.
 */
package grammar;

import java.io.DataInputStream;
import java.io.FileInputStream;

import lanbenia.DynamicInformation;
import lanbenia.StaticInformation;

class Main {
    public static void main(String[] args) throws Exception {
	L lexer = new L(new DataInputStream(new FileInputStream(args[0])));
	P parser = new P(lexer);
	StaticInformation si = parser.game();
	System.out.println(si.multiline());
	DynamicInformation di = si.createDyamic();
	for (int i=0; i<100; i++)
	    di = di.evolve();
	System.out.println(di.multiline());
    }
}
