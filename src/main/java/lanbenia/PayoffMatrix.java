package lanbenia;

import math.FiniteSet;

/**
 * PayoffMatrix
 * Holds utilities of a payoff matrix
 */
public class PayoffMatrix
{
  public final FiniteSet set1;
  public final FiniteSet set2;
  /**
   * The role order is fixed: third index 0 is the speaker payoff and 1 is the hearer payoff, as
   * multiline reads them.
   */
  public final static FiniteSet set3 = 
		new FiniteSet(new Object[]{"Speaker","Hearer"});
  
  /** triple: row, column, role, value */
  public final double[][][] values;

  /**
   * Constructor
   * @param rowSet element of the rows, e.g. messages in the case of a speaker payof
   * @param columnSet element of the columns, e.g. actions in the case of a speaker payof
   * @param values 3 dimensional array of payoff
   */
  public PayoffMatrix(FiniteSet rowSet, FiniteSet columnSet, double[][][] values)
  {
    // Check dimensionality
    assert (values.length == rowSet.elements.length) :
      "1st dimension of Values (" + values.length +
        ") should be as large as |set1| (" +
        rowSet.elements.length + ")";
    // These checks run only with assertions enabled; otherwise mismatched arrays surface later as
    // index exceptions.
    for (int i=0; i<rowSet.elements.length; i++)
    {
      assert (values[i].length == columnSet.elements.length) :
        "2nd dimension of Values (" +values[i].length +
          ") should be as large as |set2| (" +
          columnSet.elements.length + ")";
      for (int j=0; j<columnSet.elements.length; j++)
      {
        assert (values[i][j].length == set3.elements.length) :
          "3rd dimension of Values (" + values[i][j].length +
            ")should be as large as |set3| (" +
            set3.elements.length + ")";
      }
    }

    // Fill with values
    this.set1 = rowSet;
    this.set2 = columnSet;
    // The array is stored by reference, not copied.
    this.values = values;
  }

  /**
   * Create a multi-line printable representation of this object.
   * @return multi-line string
   */
  public String multiline()
  {
    StringBuffer sb = new StringBuffer();

    // find max field length of row descriptors, column descriptors  and all values
    int rowLength=0, valueLength=0;
    for(int i=0; i<set1.elements.length; i++)
    {
      rowLength = Math.max (rowLength,set1.elements[i].toString().length());
    }
    for(int i=0; i<set2.elements.length; i++)
    {
      // Column labels also widen valueLength, since each column spans two values.
      valueLength = Math.max(valueLength,set2.elements[i].toString().length());
    }
    for(int i=0; i<set1.elements.length; i++)
    {
      for(int j=0; j<set2.elements.length; j++)
      {
        for(int k=0; k<set3.elements.length; k++)
        {
          valueLength = Math.max(valueLength,Double.toString(values[i][j][k]).length());
        }
      }
    }

    sb.append("\n");
    // print topleft corner
    for(int i=0; i<(rowLength + 3); i++)
      sb.append(' ');
    // print column Descriptors
    for(int j=0; j<set2.elements.length; j++)
    {
      String colDescr = set2.elements[j].toString();
      // A cell is two values plus " / " and " | ". For example, valueLength 3 gives width 12, and
      // a one-character label gets 5 spaces before it.
      int pad = (2*valueLength) + 6 - colDescr.length();
      int before = pad /2;
      for(int i=0; i<before; i++)
        sb.append(' ');
      sb.append(colDescr);
      // If the label is wider than the cell, nothing is appended after it.
      for(int i=before+colDescr.length(); i<((2*valueLength) + 6); i++)
        sb.append(' ');
    }

    // print values for each row
    for(int i=0; i<set1.elements.length; i++)
    {
      sb.append("\n");
      // print row descriptor
      String rowDescr = set1.elements[i].toString();
      sb.append(rowDescr);
      for(int j=rowDescr.length(); j<(rowLength + 2); j++)
        sb.append(' ');
      sb.append(" | ");
      for(int j=0; j<set2.elements.length; j++)
      {
        if (j > 0)
          sb.append(" | ");
        // add utility for speaker
        String val = Double.toString(values[i][j][0]);
        sb.append(val);
        for(int k=val.length(); k<valueLength; k++)
          sb.append(' ');
        sb.append(" / ");
        // add utility for hearer
        val = Double.toString(values[i][j][1]);
        sb.append(val);
        for(int k=val.length(); k<valueLength; k++)
          sb.append(' ');
      }
      sb.append(" |");
    }
    return sb.toString();
  }

  public String toString()
  {
    return multiline();
  }
	
}
