// Stand-in for Unity's player: logs each message.
package com.unity3d.player;

public class UnityPlayer {
	/**
	 * Only logs, whereas real Unity calls the method on the named scene object.
	 */
	public static void UnitySendMessage(String object, String method, String value) {
		android.util.Log.i("Unity", object + "." + method + "(" + value + ")");
	}
}
