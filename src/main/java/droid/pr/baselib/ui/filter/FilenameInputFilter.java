package droid.pr.baselib.ui.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import droid.pr.baselib.log.ToastUtil;
import droid.pr.baselib.ui.StringIds;

import junit.framework.Assert;

/**
 * FilenameInputFilter
 * 
 * InputFilter that prevents input of any illegal characters
 * into the filename text edit control.
 */
public class FilenameInputFilter implements InputFilter {
	
	private final Context context;
	
	/**
	 * A character from this list anywhere in the inserted text rejects the input.
	 */
	private static final char[] illegalChars = new char[] {'/', '\n', '\r', '\t', '\0', '\f', '`', '?', 
		'*', '\\', '<', '>', '|', '\"', ':'};
	
	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public FilenameInputFilter(Context context) {
		Assert.assertNotNull(context);
		
		this.context = context;
	}
	
	/**
	 * isIllegalChar
	 * 
	 * Checks for an illegal character in the filename.
	 * 
	 * @param ch The input character
	 * @return boolean
	 */
	private boolean isIllegalChar(char ch) {
		boolean illegal = false;
		
		for (char illegalChar : illegalChars) {
			if (illegalChar == ch) {
				illegal = true;
				break;
			}
		}
		
		return illegal;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		
		// Only the inserted range start..end of source is checked; text already in dest is not.
		for (int i = start; i < end; i++) {
			// One illegal character drops the whole insertion, so pasting "a/b" inserts nothing.
			// The toast names the first illegal character found.
			if (isIllegalChar(source.charAt(i))) {
				ToastUtil.showLongToast(context, context.getString(StringIds.illegal_filename_char, source.charAt(i)));
				
				return ""; // Return empty string
			} 
		}
		
		return null; // Return null = keep the original
	}

}
