/*
 * Builds a reputation-indexed strategy: each strategy type in st produces one function over the
 * same domain and range. The functions are collected, in order, into a ReputationFunction over R.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.Function;

import lanbenia.ReputationFunction;

public class ReputationStrategyType {

	StrategyType[] st;
	
	public ReputationStrategyType(StrategyType[] st) {
		this.st = st;
	}

	public ReputationFunction createStrategy(FiniteSet R, FiniteSet domain, FiniteSet range) {
		Function[] fs = new Function[st.length];
		for(int i=0; i < fs.length; i++)
			fs[i] = st[i].createStrategy(domain, range);
		return new ReputationFunction(R, fs);
	}
}
