/*
 * Describes one group of individuals: its size, its sender and receiver strategy types, and a
 * reputation name. createIndividuals appends count individuals to a shared vector, each with
 * freshly built strategies and the same reputation index.
 */
package lanbenia.instancebased;

import java.util.Vector;

import lanbenia.ReputationFunction;

public class IndividualType {

	int count;
	boolean evolution;
	ReputationStrategyType Ss;
	ReputationStrategyType Sh;
	String reputation;
	
	public IndividualType(int count, boolean evolution, ReputationStrategyType Ss, ReputationStrategyType Sh, String reputation) {
		this.count = count;
		this.evolution = evolution;
		this.Ss = Ss;
		this.Sh = Sh;
		this.reputation = reputation;
	}

	public void createIndividuals(InstanceBasedStatic static_info, Vector individuals) {
		for(int i=0; i < count; i++) {
			// The sender maps states T to messages M; the receiver on the next line maps messages
			// M to actions A.
			ReputationFunction rf1 = Ss.createStrategy(static_info.R, static_info.T, static_info.M);
			ReputationFunction rf2 = Sh.createStrategy(static_info.R, static_info.M, static_info.A);
			// The name must be an element of R, because its index selects strategy rows and payoff
			// matrices later.
			int rid = static_info.R.getElementIndex(reputation);
			individuals.add(new Individual(this, rf1, rf2, rid));
		}
	}
}
