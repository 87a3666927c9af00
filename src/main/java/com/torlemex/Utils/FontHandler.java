/*
 * Html.TagHandler that styles text inside custom wzfont tags while Html.fromHtml builds the
 * Editable. For every tag, processAttributes first copies the tag's attributes out of the parser
 * by reflection. An opening wzfont pushes the current output length and a copy of those attributes
 * onto two parallel stacks; a closing one pops both, lets a style attribute override color, size,
 * cmds and background, and sets spans over the enclosed range. Tags must nest properly: a closing
 * wzfont with no matching opening pops an empty LinkedList, which throws NoSuchElementException.
 * Clicks on text with cmds go to the optional listener and then to the socket client of the
 * MainActivity passed as context.
 */
package com.torlemex.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.torlemex.interf.IOnClickListener;
import com.torlemex.outside.MainActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;

import org.xml.sax.XMLReader;

public class FontHandler implements Html.TagHandler {
	/**
	 * Compared case-insensitively, so WZFONT also matches.
	 */
	private static final String TAG = "wzfont";
	private final Context mContext;
	/**
	 * Holds the range of the tag being closed; endFont replaces it with the popped start.
	 */
	private int startIndex = 0;
	private int stopIndex = 0;
	// start positions and attributes of the tags still open, innermost first
	private final LinkedList<Integer> openStarts = new LinkedList<Integer>();
	private final LinkedList<HashMap<String, String>> openAttributes = new LinkedList<HashMap<String, String>>();
	private String cmds;
	

	public FontHandler(Context context) {
		mContext = context;
	}
	
	/**
	 * Attributes of the latest tag, refilled on each call; startFont stores a copy, so nested tags
	 * don't share one map.
	 */
	final HashMap<String, String> attributes = new HashMap<String, String>();
	/**
	 * endFont reads these by position, 0 to 3, so the order matters.
	 */
	private String[] styleList = new String[] { "color", "size", "cmds",
			"background" };

	/**
	 * Optional; read at click time, so a listener set after parsing still gets clicks.
	 */
	private IOnClickListener clickListener;
	
	public IOnClickListener getClickListener() {
		return clickListener;
	}

	public void setClickListener(IOnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void handleTag(boolean opening, String tag, Editable output,
			XMLReader xmlReader) {
		// Runs for every tag, opening and closing alike. An opening tag replaces the map with its
		// own attributes; a closing tag leaves it as it is.
		this.processAttributes(xmlReader);
		// <wzfont> 自定义标签 统一标签
		if (tag.equalsIgnoreCase(TAG)) {

			if (opening) {
				startFont(tag, output, xmlReader);
			} else {
				endFont(tag, output, xmlReader);
			}
		}
	}

	/**
	 * 记录开始标签位置
	 */
	public void startFont(String tag, Editable output, XMLReader xmlReader) {
		startIndex = output.length();
		openStarts.push(startIndex);
		openAttributes.push(new HashMap<String, String>(attributes));
	}

	private class onClickSpan extends ClickableSpan implements View.OnClickListener {
		

		private String cmds;
		
		public String getCmds() {
			return cmds;
		}

		public void setCmds(String cmds) {
			this.cmds = cmds;
		}

		public onClickSpan(String cmds) {
			this.setCmds(cmds);

		}
		
		@Override
		public void onClick(View v) {
			// Shows a toast near the top of the screen and sends nothing.
			if(cmds.isEmpty()){
				Toast toast = Toast.makeText(mContext, "点击标签指令为空！", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.TOP, 0, 100);
				toast.show();
				return;
			}
			if(clickListener != null){
				clickListener.onClick(cmds);
			}
			// The listener has already run; this cast throws ClassCastException if the handler was
			// built with any other Context.
			MainActivity activity = ((MainActivity) mContext);
			activity.getmSocketClient().sendMsg(cmds);
		}


	}

	/**
	 * 设置标签样式
	 */
	public void endFont(String tag, Editable output, XMLReader xmlReader) {
		// 设置结束位置
		stopIndex = output.length();
		// a closing tag closes the innermost tag still open
		startIndex = openStarts.pop();
		// The popped copy shadows the attributes field, so the tag's own values apply even after
		// inner tags replaced the field.
		HashMap<String, String> attributes = openAttributes.pop();

		String color = attributes.get("color");
		String size = attributes.get("size");
		String cmds = attributes.get("cmds");
		String bg = attributes.get("background");
		String style = attributes.get("style");

		String[] arrStyle = null;
		// The style attribute is optional. Pairs are "name:value" separated by semicolons. An
		// unknown name, or an empty or "undefined" value, stops the loop, so later pairs are not
		// applied.
		if (style != null && style.indexOf(";") > -1) {
			arrStyle = style.split(";");
			for (String str : arrStyle) {
				// The -1 limit keeps a trailing empty part, so "color:" is rejected by the empty
				// check, while a pair with no colon has no second part and throws
				// ArrayIndexOutOfBoundsException; "color:#ff0000;size:14" overrides both color and
				// size.
				String[] arrParts = str.split(":", -1);
				String name = arrParts[0];
				if (name.equals(styleList[0])) {
					if (arrParts[1].isEmpty() || arrParts[1].equals("undefined"))
						break;
					color = arrParts[1];
				} else if (name.equals(styleList[1])) {
					if (arrParts[1].isEmpty() || arrParts[1].equals("undefined"))
						break;
					size = arrParts[1];
				} else if (name.equals(styleList[2])) {
					if (arrParts[1].isEmpty() || arrParts[1].equals("undefined"))
						break;
					cmds = arrParts[1];
				} else if (name.equals(styleList[3])) {
					if (arrParts[1].isEmpty() || arrParts[1].equals("undefined"))
						break;
					bg = arrParts[1];
				} else {
					break;
				}

			}
		} else if (style != null) {
			// A single pair without a semicolon; here a rejected pair returns from endFont, so no
			// span at all is set, not even from the plain attributes.
			arrStyle = style.split(":", -1);
			String name = arrStyle[0];
			if (name.equals(styleList[0])) {
				if (arrStyle[1].isEmpty() || arrStyle[1].equals("undefined"))
					return;
				color = arrStyle[1];
			} else if (name.equals(styleList[1])) {
				if (arrStyle[1].isEmpty() || arrStyle[1].equals("undefined"))
					return;
				size = arrStyle[1];
			} else if (name.equals(styleList[2])) {
				if (arrStyle[1].isEmpty() || arrStyle[1].equals("undefined"))
					return;
				cmds = arrStyle[1];
			} else if (name.equals(styleList[3])) {
				if (arrStyle[1].isEmpty() || arrStyle[1].equals("undefined"))
					return;
				bg = arrStyle[1];
			} else {
				return;
			}
		}

		if (size != null && !size.isEmpty()) {
			// size must be an integer string in dp, or it is skipped; it is converted to px.
			try {
				// Spans cover startIndex to stopIndex and don't grow with text inserted at either
				// edge.
				output.setSpan(new AbsoluteSizeSpan(FUti.dip2px(mContext,
						Integer.parseInt(size))), startIndex, stopIndex,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} catch (NumberFormatException e) {
			}
		}
		if (color != null && !color.isEmpty()) {
			// parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" or a colour name.
			// Anything else is skipped, here and for the background.
			try {
				output.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
						startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} catch (IllegalArgumentException e) {
			}
		}
		if (bg != null && !bg.isEmpty()) {
			try {
				output.setSpan(new BackgroundColorSpan(Color.parseColor(bg)),
						startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} catch (IllegalArgumentException e) {
			}
		}
		if (cmds != null && !cmds.isEmpty()) {
			// The TextView needs a movement method such as LinkMovementMethod for this span to
			// receive clicks.
			output.setSpan(new onClickSpan(cmds), startIndex, stopIndex,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		}
	}

	

	/**
	 * 通过反射取属性
	 */
	private void processAttributes(final XMLReader xmlReader) {
		// Reads the parser's private fields by name. The attribute array holds five entries per
		// attribute; offset 1 is used as the key and offset 4 as the value. Any reflection failure
		// is ignored and, since it happens before the clear, leaves the previous tag's attributes
		// in place.
		try {
			Field elementField = xmlReader.getClass().getDeclaredField(
					"theNewElement");
			elementField.setAccessible(true);
			Object element = elementField.get(xmlReader);
			Field attsField = element.getClass().getDeclaredField("theAtts");
			attsField.setAccessible(true);
			Object atts = attsField.get(element);
			Field dataField = atts.getClass().getDeclaredField("data");
			dataField.setAccessible(true);
			String[] data = (String[]) dataField.get(atts);
			Field lengthField = atts.getClass().getDeclaredField("length");
			lengthField.setAccessible(true);
			int len = (Integer) lengthField.get(atts);

			attributes.clear();
			for (int i = 0; i < len; i++) {
				attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the same instance, for chaining after the constructor.
	 */
	public FontHandler builder() {
		return this;
	}
}
