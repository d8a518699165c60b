package lanbenia;

import math.FiniteSet;
import math.ProbabilityDistribution;

/**
 * Abstract class, describing the Static Information of the Signal Game
 * 
 */
public abstract class StaticInformation {
	/** The Type Set of the Signal Game */
	public final FiniteSet T;

	/** The Message Set of the Signal Game */
	public final FiniteSet M;

	/** The Action  Set of the Signal Game */
	public final FiniteSet A;

	/** The Reputation s of the Signal Game */
	public final FiniteSet R;

	/** The Type Probability distribution */
	public final ProbabilityDistribution Pt;

    /** The Reputation dependent Utilities */
	public final ReputationPayoffMatrix Utilities;

    /** The Reputation dependent Costs */
	public final ReputationPayoffMatrix Costs;

    /** The Mutator, used to mutate the frequencies a bit */
    public final Mutator mutator;

    /** The Dynamics, used to calculate the evolution of the frequencies */
    public final Dynamics dynamics;

	/**
	 * Constructor
	 * @param t the type set of the signal game
	 * @param m the message set of the signal game
	 * @param a the action set of the signal game
	 * @param r the reputation set of the signal game
	 * @param pt the type probability distribution
	 * @param utilities reputation dependent utilities
	 * @param costs reputation dependent costs
	 * @param mutator the mutator, to mutate the frequencies a bit
	 */
	public StaticInformation(FiniteSet t, FiniteSet m, FiniteSet a, FiniteSet r,
			ProbabilityDistribution pt, ReputationPayoffMatrix utilities, ReputationPayoffMatrix costs, Mutator mutator) {
		// All sets, distributions and matrices are stored by reference.
		T = t;
		M = m;
		A = a;
		R = r;
		Pt = pt;
		Utilities = utilities;
		Costs = costs;
		this.mutator = mutator;
		// The dynamics is fixed here and not taken as a parameter, so every subclass built through
		// this constructor uses the replicator equation.
		this.dynamics = new RelativeDynamics();
	}

    /**
     * GEt the initial dynamic information, based on this static information
     * @return the dynamic information
     */
    abstract public DynamicInformation createDyamic();

    /**
     * Create a multi-line printable representation of this object.
     * @return multi-line String
     */
	abstract public String multiline();

}
