/*
 * Base notification record holding source, code and interface GUID; ConnectionNotificationData
 * extends it and fills these through this constructor.
 */
package structures;

import java.io.Serializable;

public class NotificationData implements Serializable {

		public int notificationSource;
		public int notificationCode;
		public String interfaceGuid;
		
		public NotificationData(int notificationSource, int notificationCode, String interfaceGuid)
		{
			this.notificationSource = notificationSource;
			this.notificationCode = notificationCode;
			this.interfaceGuid = interfaceGuid;
		}
}
