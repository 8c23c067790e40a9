/*
 * Small header pairing an object type with a revision held as a 16-bit char.
 */
package structures;

import enumerations.NdisObjectType;

import java.io.Serializable;

public class NdisObjectHeader implements Serializable  {

	public NdisObjectType type;
	public char revision;
	
	public NdisObjectHeader(NdisObjectType type, char revision)
	{
		this.type = type;
		this.revision = revision;
	}
}
