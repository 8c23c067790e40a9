/*
 * Bundles a profile name with a ProfileFlag array, keeping the caller's array reference rather
 * than a copy.
 */
package structures;

import enumerations.ProfileFlag;

import java.io.Serializable;

public class ProfileInfo implements Serializable{
	public String strProfileName;
	public ProfileFlag[] flags;
	
	public ProfileInfo(String strProfileName, ProfileFlag[] flags){
		this.strProfileName = strProfileName;
		this.flags = flags;
	}
}
