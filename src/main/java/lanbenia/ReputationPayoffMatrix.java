package lanbenia;

import math.FiniteSet;

/**
 * Represents a ReputationPayoff Matrix, that holds the speaker and hearer utilities
 * for all cases of speaker and hearer reputation.
 *
 */
public class ReputationPayoffMatrix
{
	public final FiniteSet set4;
	public final PayoffMatrix[][] matrices;

    /**
     * Constructor for the ReputationPayoffMatrix
     * @param reputations the full set of reputations, used in a Signal Game
     * @param set1 per speaker reputation, the set of Messages
     * @param set2 per hearer reputation, the set of Actions
     * @param values 5 dimensional array, with base structure [reputation][reputation][message][action][0/1]
     * 							[0/1] indicates speaker (0) or hearer (1) payoff
     */
	public ReputationPayoffMatrix(
			FiniteSet reputations, FiniteSet set1, FiniteSet set2, double[][][][][] values)
	{
		// matrices[i][j] wraps values[i][j]. It is allocated before the checks, so with assertions
		// off, too short an outer array throws in the loop and extra entries are ignored.
		matrices = new PayoffMatrix[reputations.elements.length][reputations.elements.length];
		
		// Check dimensionality
		assert(values.length == reputations.elements.length)
			:  "1st dimension of Values (" + values.length + 
				") should be as large as |set4| ("
				+ reputations.elements.length + ")";
		for (int i=0; i<reputations.elements.length; i++)
		{
			assert(values[i].length == reputations.elements.length)
				:  "2nd dimension of Values (" + values[i].length + 
					") should be as large as |set4| ("
					+ reputations.elements.length + ")";
			// Every matrix shares the same set1 and set2; each PayoffMatrix checks its own three
			// inner dimensions.
			for (int j=0; j<reputations.elements.length; j++)
				matrices[i][j] = new PayoffMatrix(set1,set2,values[i][j]);
		}

		this.set4 = reputations;
	}
	
    /**
     * Create a multi-line printable representation of this object.
     * @return multi-line String
     */
	public String multiline()
	{
		StringBuffer sb = new StringBuffer();
		
		for (int i=0; i<set4.elements.length; i++)
		{
			for (int j=0; j<set4.elements.length; j++)
			{
				
				// Blocks print with the first index in the outer loop and the second index inner.
				sb.append("Reputation(" + set4.elements[i] + ","
						+ set4.elements[j] + "):\n");
				sb.append(matrices[i][j].multiline());
				sb.append('\n');
			}
		}
		return sb.toString();
	}

	public String toString()
	{
		return multiline();
	}

	
}
