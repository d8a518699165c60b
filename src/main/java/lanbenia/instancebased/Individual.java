/*
 * Holds one population member: a sender strategy and a receiver strategy, each a function chosen
 * per reputation, plus its own reputation index and the type that built it; distance measures how
 * far apart two members' strategies are.
 */
package lanbenia.instancebased;

import math.ProbabilisticFunction;

import lanbenia.IIndividual;
import lanbenia.ReputationFunction;

public class Individual extends IIndividual {

	public final IndividualType type;
	
	public Individual(IndividualType type, ReputationFunction Ss, ReputationFunction Sh, int rid) {
		super(Ss, Sh, rid);
		// Every per-reputation function must be probabilistic, because the expected-utility code
		// casts them without checking.
		for(int i=0; i < Ss.fs.length; i++)
			assert Ss.fs[i] instanceof ProbabilisticFunction;
		for(int i=0; i < Sh.fs.length; i++)
			assert Sh.fs[i] instanceof ProbabilisticFunction;
		this.type = type;
	}
	
	public String multiline() {
		return "<"+'\n'+Ss.multiline()+'\n'+','+'\n'
				+Sh.multiline()+'\n'+','+'\n'+reputationID+'\n'+'>';
	}
	
	public double distance(Individual other) {
		double dist1 = Ss.distance(other.Ss);
		double dist2 = Sh.distance(other.Sh);
		// Combines the two strategy distances as a Euclidean norm; for example, 3 and 4 give 5.
		return Math.sqrt(dist1*dist1 + dist2*dist2);
	}

}
