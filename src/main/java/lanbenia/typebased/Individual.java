/*
 * Represents a type as a pair of reputation functions, Ss and Sh, and builds one type per tuple of
 * a finite set; multiline and toString print the pair between angle brackets.
 */
package lanbenia.typebased;

import math.DiscreteFunction;
import math.FiniteSet;
import math.Function;
import math.Tuple;

import lanbenia.IIndividual;
import lanbenia.ReputationFunction;

public class Individual extends IIndividual {
	
	public Individual(ReputationFunction Ss, ReputationFunction Sh, int reputationID) {
		super(Ss, Sh, reputationID);
	}

	public String multiline() {
		return("<\n"+Ss.multiline() + "\n,\n" + Sh.multiline()+"\n>");
	}

	public String toString() {
		return multiline();
	}
	
	public static Individual[] getIndividuals(FiniteSet R, FiniteSet Ss) {
		Individual[] individuals = new Individual[Ss.elements.length];
		for(int i=0; i<individuals.length; i++) {
			// Element 0 of each tuple fills Ss and element 1 fills Sh, so every tuple must hold
			// two DiscreteFunctions; each type gets reputation ID 0.
			individuals[i] = new Individual(
				new ReputationFunction(R, new Function[]{(DiscreteFunction) ((Tuple) Ss.elements[i]).elements[0]}),
				new ReputationFunction(R, new Function[]{(DiscreteFunction) ((Tuple) Ss.elements[i]).elements[1]}),
				0
			); 
		}
		return individuals;
	}
	
}
