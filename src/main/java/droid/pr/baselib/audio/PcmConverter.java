/*
 * Keeps byte i*2 (flag true) or byte i*2+1 (flag false) of each input pair, plus 128, as output
 * byte i.
 */
package droid.pr.baselib.audio;

public final class PcmConverter {

	public static void convertToMono(byte[] audioStereo, byte[] audioMono, boolean leftChannelOnly) {
		for (int i = 0; i < (audioStereo.length / 2); ++i) {
			if (leftChannelOnly)
				audioMono[i] = (byte) (audioStereo[(i * 2)] + 128);
			else
				audioMono[i] = (byte) (audioStereo[((i * 2) + 1)] + 128);
		}
	}
}
