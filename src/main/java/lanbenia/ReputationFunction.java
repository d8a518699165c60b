package lanbenia;

import math.FiniteSet;
import math.Function;

/**
 * Representation of Reputation dependent strategies.
 * 
 * ReputationFunction allows (re)-evaluation of the reputation of the partner,
 * and adjusting of the behaviour according the reputation value
 * 
 */
public class ReputationFunction
{
	
    /** The domain of the function, usually the values for the reputation */
	public final FiniteSet domain;
	
	/** Array of Functions. for each reputation, 
	 * the corresponding strategy */
	public final Function[] fs; 

    /**
     * Constructor
     * @param domain domain of the function
     * @param fs array of strategies, associated with the reputation on the corresponding index
     */
	public ReputationFunction(FiniteSet domain, Function[] fs)
	{
		// sanity check
		assert(fs.length== domain.elements.length) :
			"Number of functions " + fs.length + 
			" should match number of reputations " + domain.elements.length;

		// fs[i] is the strategy for domain.elements[i]. The length check is active only with
		// assertions enabled.
		this.domain = domain;
		this.fs = fs;
	}

    /**
     * Create a multi-line printable representation of this object.
     * @return multi-line String
     */
	public String multiline()
	{
		StringBuffer sb = new StringBuffer();
		
		for (int i=0; i<domain.elements.length; i++)
		{
		    // A newline goes between blocks only, so there is no trailing newline.
		    if(i!=0) sb.append("\n");
		    sb.append(domain.elements[i] + ":\n");
		    sb.append(fs[i].multiline());
		}

		return sb.toString();
	}

    /**
     * Calculate the euclidean distances between two ReputationFunctions
     * @param r2 the second ReputationFunction
     * @return The distance 
     */
	public double distance(ReputationFunction r2)
	{
		double sumsq = 0.0;
		
		// Functions are paired by index over this.fs, so r2 needs at least as many entries.
		for (int i=0; i<fs.length; i++)
		{
			double d = fs[i].distance(r2.fs[i]);
			// For example, per-reputation distances 3 and 4 combine to sqrt(9+16)=5.
			sumsq = sumsq + (d*d);
		}
		return Math.sqrt(sumsq);
	}
}
