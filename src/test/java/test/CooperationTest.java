/*
 * Runs Cooperation.main with standard output captured. It checks that the four headed sections
 * appear in order and that the two population listings reach indices 15 and 99.
 */
package test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CooperationTest {

	@Test
	public void printsBothPopulationsAndTheirBest() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			Cooperation.main(new String[0]);
		}
		finally {
			System.setOut(out);
		}
		String s = buf.toString();
		// indexOf gives -1 for a missing heading, so every heading has to be found, and the first
		// must come after some earlier output, for the ordering check to pass.
		int type = s.indexOf("Probability based:\n"), instance = s.indexOf("InstanceBased based:\n");
		int typeBest = s.indexOf("Probability based best:\n<"), instanceBest = s.indexOf("InstanceBased based best:\n<");
		assertTrue(s, 0 < type && type < instance && instance < typeBest && typeBest < instanceBest);
		// 16 types and 100 instances, one line each
		assertTrue(s.substring(type, instance).contains("\n15 "));
		assertTrue(s.substring(instance, typeBest).contains("\n99 "));
	}
}
