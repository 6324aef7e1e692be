/*
 * Shows a vertical list of Layout rows inside a clipped box, with a scrollbar made of up and down
 * arrow sprites, a track line and a thumb drawn as a rectangle or an overlay sprite. setPosition
 * lays items out top down with itemSpacing gaps plus alignOffset; scrolling never moves items but
 * is applied as a Graphics translate by scrollOffset when painting. setSize computes contentHeight
 * and needsScrollbar, setAlignment computes alignOffset, and both end in setPosition, so they must
 * run again after items or size change. setItems always sets layoutMode 3, which scrolls by pages;
 * other modes move selectedIndex, and handlePress picks items only in mode 2.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class ScrollPane {

	/**
	 * Static and shared by every pane; colours the scrollbar track and the rectangular thumb.
	 */
	public static int highlightColor = 0xff00ff00;
	
	private int backgroundColor = 0xffffff00;
	
	private int layoutMode;
	private int viewX;
	private int viewY;
	private int contentX;
	private int contentY;
	/**
	 * 0 at the top and negative once scrolled; the scroll methods keep it between -(contentHeight
	 * - clipHeight) and 0.
	 */
	private int scrollOffset;
	private int width;
	private int height;
	private int clipWidth;
	private int clipHeight;
	private int contentHeight;
	private int selectedIndex;
	private int alignOffset;
	private Layout[] items;
	private Layout selectedItem;
	private boolean paintBackground;
	private boolean needsScrollbar;
	private boolean atEnd;	
	private int spriteSet;
	private Sprite scrollUpArrow;
	private Sprite scrollDownArrow;
	private Sprite overlaySprite;
	private int scrollLineStyle = Graphics.DOTTED;
	private int scrollLineWidth = 1;
	private int thumbWidth;
	private int thumbHeight;
	private int thumbX;
	private int thumbY;
	/**
	 * Drag distance not yet turned into a scroll; handleDrag zeroes it after each step, and paint
	 * offsets the thumb by it.
	 */
	private int dragOffset;
	private int primaryTextColor = 0xff000000;
	private int secondaryTextColor = 0xff666666;
	private int itemSpacing;
	private boolean overlayEnabled;
	private boolean dividersVisible;
	private int lastDragY;
	
	public ScrollPane(int w, int h, int spriteIndex) {
		width = w;
		height = h;
		scrollOffset = 0;
		contentX = contentY = 0;
		dragOffset = 0;
		selectedIndex = 0;
		paintBackground = true;
		needsScrollbar = false;
		atEnd = false;
		spriteSet = spriteIndex;
		scrollUpArrow = ScrollBarSprites.loadSprite(spriteSet);
		scrollDownArrow = ScrollBarSprites.loadSprite(spriteSet);
		itemSpacing = 5;
	}
	
	public final void reset() {
		scrollOffset = 0;
		dragOffset = 0;
		selectedIndex = 0;
		atEnd = false;
	}
	
	/**
	 * After this, items must come back through setItems before paint, and the arrows through
	 * reloadSprites before any scrollbar layout.
	 */
	public final void release() {
		selectedItem = null;
		items = null;
		scrollUpArrow = null;
		scrollDownArrow = null;
	}
	
	public final void reloadSprites() {
		scrollUpArrow = ScrollBarSprites.loadSprite(spriteSet);
		scrollDownArrow = ScrollBarSprites.loadSprite(spriteSet);
	}
	
	/**
	 * Sets this scroll pane to only show one text item
	 */
	public final void setSingleText(String text, Font font) {
		TextItem item = new TextItem(text, font);
		item.setMargin(20);
		// One Layout as wide as the pane holding a single text item with margin 20.
		setItems(new Layout[] { new Layout(width, new Item[] { item }) });
	}
	
	public final void setItems(Layout[] newItems) {
		layoutMode = 3;
		items = newItems;
		// The offset is zeroed before setSize places the thumb, contentHeight exists before
		// VCENTER alignment, and setTextColors runs last so the new TextItems get the stored
		// colours.
		reset();
		setSize(width, height);
		if(layoutMode == 3) {
			paintBackground = false;
		}
		else {
			paintBackground = true;
		}
		setAlignment(Graphics.VCENTER);
		setTextColors(primaryTextColor, secondaryTextColor);
	}
	
	public final int getViewY() {
		return viewY;
	}
	
	public final int getWidth() {
		return width;
	}
	
	public final int getHeight() {
		return height;
	}
	
	public final Layout[] getItems() {
		return items;
	}
	
	public final int getScrollOffset() {
		return scrollOffset;
	}
	
	public final void disableBackground() {
		paintBackground = false;
	}
	
	public final void setAlignment(int align) {
		switch(align) {
			// Example: clipHeight 200 and contentHeight 120 give alignOffset 40 here, and 80 for
			// BOTTOM.
			case Graphics.VCENTER:
				if(contentHeight > clipHeight) {
					// items are too long for the list
					alignOffset = 0;
				}
				else {
					// align to middle
					alignOffset = (clipHeight - contentHeight) >> 1;
				}				
			break;
			case Graphics.TOP:
				alignOffset = 0;
			break;
			case Graphics.BOTTOM:
				if(contentHeight > clipHeight) {
					// items are too long for the list
					alignOffset = 0;
				}
				else {
					// align to bottom
					alignOffset = clipHeight - contentHeight;
				}
			break;
			default:
				return;
		}
		setPosition(viewX, viewY);
	}
	
	public final void setSize(int w, int h) {
		if(w > 0) {
			width = w;
		}
		if(h > 0) {
			height = h;
		}
		clipWidth = width;
		clipHeight = height;
		contentHeight = 0;
		clipHeight = height;
		if(items != null) {
			for(int i = 0; i < items.length; i++) {
				// Example: three items 30 high with spacing 5 total 105; removing the last gap
				// gives 100.
				contentHeight += items[i].getHeight() + itemSpacing;
			}
		}
		contentHeight -= itemSpacing;
		needsScrollbar = contentHeight > clipHeight;
		setPosition(viewX, viewY);
	}
	
	public final void setPosition(int x, int y) {
		viewX = x;
		viewY = y;
		int nextY = viewY;
		contentX = viewX;
		contentY = viewY;
		if(items != null) {
			for(int i = 0; i < items.length; i++) {
				// Items are placed from viewY downward without scrollOffset, which paint applies
				// as a translate.
				items[i].setOffset(viewX, nextY + alignOffset);
				nextY += items[i].getHeight() + itemSpacing;
			}
		}
		if(needsScrollbar) {
			// The arrows stand just right of the pane at the top and bottom of the clip area, and
			// the thumb moves in the track between them.
			scrollUpArrow.setPosition(viewX + width, contentY);
			scrollDownArrow.setPosition(viewX + width, contentY + clipHeight - scrollDownArrow.getHeight());
			
			int availableScrollHeight = scrollDownArrow.getY() - (scrollUpArrow.getY() + scrollUpArrow.getHeight());
			
			if(hasOverlay() || this.overlayEnabled == true) {
				thumbHeight = overlaySprite.getHeight();
			}
			else {
				// Thumb height follows the visible share: a 100 pixel track and 400 pixels of
				// content give 25, never under 10.
				thumbHeight =  Math.max(10, (availableScrollHeight * availableScrollHeight) / contentHeight);
			}
			
			thumbWidth = (scrollUpArrow.getWidth() << 1) / 3;
			
			thumbX = scrollUpArrow.getX() + (scrollUpArrow.getWidth() - thumbWidth) / 2;
			// Example: scrollOffset -100, track 100, thumb 25, content 400 and clip 200 give 100 *
			// 75 / 200 = 37 pixels down the track; needsScrollbar keeps the divisor positive.
			thumbY = (Math.abs(scrollOffset) * (availableScrollHeight - thumbHeight)) / (contentHeight - clipHeight);
			thumbY += scrollUpArrow.getY() + scrollUpArrow.getHeight();
		}
	}
	
	private void scrollUpBy(int value) {
		scrollOffset -= value;
		switch(layoutMode) {
			case 3:
				// Example: content 400, clip 200, offset -150, scrolling by 150 gives -300, which
				// is clamped to -200 with atEnd set.
				if(scrollOffset < clipHeight - contentHeight) {
					scrollOffset = -(contentHeight - clipHeight);
					atEnd = true;				
				}
			break;
			default:
				// Compares the last item's bottom with the visible bottom in content coordinates;
				// atEnd is set only when the last item is also selected.
				if(items[items.length - 1].getOffsetY() + items[items.length - 1].getHeight() < contentY + clipHeight - scrollOffset) {
					scrollOffset = -(contentHeight - clipHeight);
					if(selectedIndex == items.length - 1) {
						atEnd = true;
					}
				}
			break;
		}
		setPosition(viewX, viewY);
	}
	
	private void scrollDownBy(int value) {
		scrollOffset += value;
		switch(layoutMode) {
			case 3:
				if(scrollOffset > 0) {
					scrollOffset = 0;
				}
			break;
			default:
				if(items[0].getOffsetY() > contentY - scrollOffset) {
					scrollOffset = 0;
				}
			break;
		}
		atEnd = false;
		setPosition(viewX, viewY);
	}
	
	public final void showDividers() {
		dividersVisible = true;
	}
	
	public final void paint(Graphics g) {
		int saveClipX = g.getClipX();
		int saveClipY = g.getClipY();
		int saveClipWidth = g.getClipWidth();
		int saveClipHeight = g.getClipHeight();
		
		// The highlight is drawn before the clip is set, shifted by the same translate as the
		// items.
		if(paintBackground) {
			// highlight the selected item
			g.translate(0, scrollOffset);
			g.setColor(backgroundColor);
			g.fillRect(items[selectedIndex].getOffsetX(), items[selectedIndex].getOffsetY(), items[selectedIndex].getWidth(), items[selectedIndex].getHeight());
			g.translate(0, -scrollOffset);
		}
		
		g.setClip(contentX, contentY, clipWidth + 1, clipHeight + 1);
		g.translate(0, scrollOffset);
		int i;
		for(i = 0; i < items.length; i++) {
			// Stops at the first item whose top falls below the clip; items above the view are
			// still painted and cut by the clip.
			if(items[i].getOffsetY() - contentY + scrollOffset< clipHeight) {
				items[i].paint(g);
			}
			else {
				break;
			}
		}
		
		// dividers
		if(dividersVisible && items != null && items.length > 1) {
			for(i = 0; i < items.length - 1; i++) {
				g.setColor(0xc5, 0xc2, 0xbc);
				g.drawLine(items[i].getOffsetX(), items[i].getOffsetY() + items[i].getHeight() + 4, items[i].getOffsetX() + items[i].getWidth(), items[i].getOffsetY() + items[i].getHeight() + 4);
			}
		}
		// The translate and clip are undone so the scrollbar, which lies right of the clip area,
		// is drawn unshifted and uncut.
		g.translate(0, -scrollOffset);
		g.setClip(saveClipX, saveClipY, saveClipWidth, saveClipHeight);
		
		if(needsScrollbar) {
			scrollUpArrow.setFrame(0);
			scrollUpArrow.paint(g);
			if(!overlayEnabled) {
				scrollDownArrow.setFrame(atEnd ? 2 : 1);
			}
			scrollDownArrow.paint(g);
			g.setColor(highlightColor);
			g.setStrokeStyle(scrollLineStyle);
			if(scrollLineWidth == 1) {
				g.drawLine(scrollUpArrow.getX() + (scrollUpArrow.getWidth() >> 1), scrollUpArrow.getY() + scrollUpArrow.getHeight(), scrollUpArrow.getX() + (scrollUpArrow.getWidth() >> 1), scrollDownArrow.getY());
			}
			else {
				g.fillRect(scrollUpArrow.getX() + ((scrollUpArrow.getWidth() - scrollLineWidth) / 2) , scrollUpArrow.getY() + scrollUpArrow.getHeight(), scrollLineWidth, scrollDownArrow.getY() - scrollUpArrow.getY() - scrollUpArrow.getHeight());
			}
			
			if(hasOverlay() || overlayEnabled) {
				overlaySprite.setPosition(thumbX + (thumbWidth >> 1) - (overlaySprite.getWidth() >> 1), thumbY + dragOffset + (thumbHeight >> 1) - (overlaySprite.getHeight() >> 1));
				overlaySprite.paint(g);
			}
			else {
				g.setStrokeStyle(Graphics.SOLID);
				g.fillRect(thumbX, thumbY + dragOffset, thumbWidth, thumbHeight);
				g.setColor(0xff000000);
				g.drawRect(thumbX, thumbY + dragOffset, thumbWidth - 1, thumbHeight - 1);
			}
		}
	}
	
	public final void handleKey(int key) {
		switch(key) {
			// Key code 64 moves toward the top and 65 toward the end; in mode 3 each press pages
			// by three quarters of clipHeight, 150 for a clip of 200.
			case 64:
				switch(layoutMode) {
					case 3:
						if(scrollOffset < 0) {
							scrollDownBy((clipHeight * 3) / 4);
						}
					break;
					default:
						if(selectedIndex > 0) {
							selectedIndex--;
							// When content overflows, the list scrolls to bring the selected
							// item's centre to the clip's middle. Example: clip 200, item 20 from
							// the top and 40 high: centre 40 is above 100, so it scrolls by |20 +
							// (40 - 200) / 2| = 60.
							if(contentHeight > clipHeight) {
								if(scrollOffset + items[selectedIndex].getOffsetY() + (items[selectedIndex].getHeight() / 2) - contentY < clipHeight / 2) {
									// if the item isn't halfway down the page, scroll so that it is
									scrollDownBy(Math.abs(scrollOffset + items[selectedIndex].getOffsetY() - contentY + ((items[selectedIndex].getHeight() - clipHeight ) / 2)));
								}								
							}
						}
					break;
				}
			break;
			case 65:
				switch(layoutMode) {
					case 3:
						if(scrollOffset > clipHeight - contentHeight) {
							scrollUpBy((clipHeight * 3) / 4);
						}
					break;
					default:
						if(selectedIndex < items.length - 1) {
							selectedIndex++;
							if(contentHeight > clipHeight) {
								if(scrollOffset + items[selectedIndex].getOffsetY() + (items[selectedIndex].getHeight() / 2) - contentY > clipHeight / 2) {
									// if the item isn't halfway down the page, scroll so that it is
									scrollUpBy(scrollOffset + items[selectedIndex].getOffsetY() - contentY + ((items[selectedIndex].getHeight() - clipHeight ) / 2));
								}
							}
						}
					break;
				}
			break;
		}
	}
	
	public final void handlePress(int x, int y) {
		int modX = x;
		int modY = y;

		if(modX >= contentX && modX <= contentX + clipWidth && modY >= contentY && modY <= contentY + clipHeight) {
			switch(layoutMode) {
				case 2:
					int selectedIndex = -1;
					if(modY >= contentY && modY <= contentY + clipHeight) {
						selectedIndex = items.length / 2;
						// modY - scrollOffset turns the screen y into content coordinates; the
						// search starts at the middle item and steps toward the press until the y
						// lies inside an item or the first or last index is reached.
						int direction = modY - scrollOffset < items[selectedIndex].getOffsetY() ? -1 : 1;
						if(selectedIndex == 1 && items.length == 2) {
							selectedIndex = modY - scrollOffset <= items[1].getOffsetY() ? 0 : 1;
						}
						else {
							while(selectedIndex > 0 && selectedIndex < items.length - 1 && (direction > 0 ? modY - scrollOffset > items[selectedIndex].getOffsetY() + items[selectedIndex].getHeight() : modY - scrollOffset < items[selectedIndex].getOffsetY())) {
								selectedIndex += direction;
							}
						}
					}
					
					this.selectedIndex = selectedIndex;
					
					if(items[selectedIndex].getOffsetY() < contentY - scrollOffset) {
						scrollDownBy(Math.abs(items[selectedIndex].getOffsetY() - contentY + scrollOffset));
					}
					else if(items[selectedIndex].getOffsetY() + items[selectedIndex].getHeight() > contentY + clipHeight - scrollOffset) {
						scrollUpBy(items[selectedIndex].getOffsetY() + items[selectedIndex].getHeight() - contentY - clipHeight + scrollOffset);
					}				
				break;
				default:
				break;
			}
		}
		
		// Stored even for presses outside the box so the next drag measures from here.
		lastDragY =  y;
	}
	
	public final void clearDrag() {
		dragOffset = 0;
	}
	
	public final void handleDrag(int x, int y) {		
		if(needsScrollbar) {
			// A drag scrolls when it is on the thumb's rows, from the pane's left edge to the
			// arrows' right edge, or inside the content box; otherwise it counts as a press.
			if((x >= contentX && x <= scrollUpArrow.getX() + scrollUpArrow.getWidth() && y >= thumbY && y <= thumbY + thumbHeight)
				|| (x >= contentX && x <= contentX + clipWidth && y >= contentY && y <= contentY + clipHeight)) {
				dragOffset += (y - lastDragY);
				
				int availableScrollHeight = scrollDownArrow.getY() - (scrollUpArrow.getY() + scrollUpArrow.getHeight());
				
				if(dragOffset > 0) {
					// Content follows the finger with one extra pixel per step: moving from y 100
					// to 112 gives scrollDownBy(13).
					scrollDownBy((dragOffset + 1));
					dragOffset = 0;
				}
				else if(dragOffset < 0){
					scrollUpBy((-dragOffset + 1));
					dragOffset = 0;
				}
				
				thumbY = (Math.abs(scrollOffset) * (availableScrollHeight - thumbHeight)) / (contentHeight - clipHeight);
				thumbY += scrollUpArrow.getY() + scrollUpArrow.getHeight();
				
			}
			else {
				handlePress(x, y);
			}
		}		
		else {
			handlePress(x, y);
		}		
		lastDragY = y;		
	}
	
	private boolean hasOverlay() {
		return overlaySprite != null;
	}

	public final void setTextColors(int normal, int grayed) {
		this.primaryTextColor = normal;
		this.secondaryTextColor = grayed;
		
		if(items != null) {
			Item[] subitems = null;
			for(int i = 0; i < items.length; i++) {
				subitems = items[i].getItems();
				if(subitems != null) {
					for(int j = 0; j < subitems.length; j++) {
						if(subitems[j] instanceof TextItem) {
							TextItem textItem = (TextItem)subitems[j];
							// Colour slot 1 gets the normal colour and slot 2 the grayed one for
							// each TextItem in each Layout.
							textItem.setColor(normal, 1);
							textItem.setColor(grayed, 2);
						}
					}
				}
			}
		}
	}

	public final void useSolidScrollLine() {
		scrollLineStyle = Graphics.SOLID;
	}
	
	public final void showOverlay() {
		overlayEnabled = true;
		// A third sprite from the set is shown at frame 2 as the thumb; its height is used for
		// thumbHeight only from the next setPosition.
		overlaySprite = ScrollBarSprites.loadSprite(spriteSet);
		overlaySprite.setFrame(2);
		scrollDownArrow.setFrame(1);
	}
	
	public static String[] wrapText(String data, int lineWidth, Font font) {
		// Null gives no lines, a non-positive width gives the text whole, and text that fits with
		// no newline comes back as one line.
		if(data == null) {
			return new String[0];
		}
		
		if(lineWidth <= 0) {
			return new String[] { data };
		}
		
		if(font.stringWidth(data) <= lineWidth && data.indexOf('\n') < 0) {
			return new String[] { data };
		}
		
		String[] wrapped;
		char[] dataArray = data.toCharArray();
		Vector lines = new Vector();
		StringBuffer currentLine = new StringBuffer();
		StringBuffer currentWord = new StringBuffer();
		int i;
		for(i = 0; i < dataArray.length; i++) {
			currentWord.append(dataArray[i]);
			
			// A word runs up to and including a space or newline, so lines keep trailing spaces;
			// the line is flushed before a word that would overflow, and a newline flushes after.
			if(dataArray[i] == ' ' || dataArray[i] == '\n') {
				if(font.stringWidth(currentLine.toString()) + font.stringWidth(currentWord.toString()) > lineWidth) {
					lines.addElement(currentLine.toString());
					currentLine.delete(0, currentLine.length());
				}
				currentLine.append(currentWord);
				currentWord.delete(0, currentWord.length());
				if(dataArray[i] == '\n') {
					lines.addElement(currentLine.toString());
					currentLine.delete(0, currentLine.length());
				}
			}
			else if(font.stringWidth(currentWord.toString()) > lineWidth) {
				if(currentLine.length() > 0) {
					lines.addElement(currentLine.toString());
					currentLine.delete(0, currentLine.length());
				}
				char lastChar = currentWord.charAt(currentWord.length() - 1);
				currentWord.deleteCharAt(currentWord.length() - 1);
				lines.addElement(currentWord.toString());
				currentWord.delete(0, currentWord.length());
				currentWord.append(lastChar);
			}
		}
		// Example with 1 pixel per character and width 5: "aaa bbb" yields "aaa " and "bbb".
		if(currentWord.length() > 0) {
			if(font.stringWidth(currentLine.toString()) + font.stringWidth(currentWord.toString()) > lineWidth) {
				lines.addElement(currentLine.toString());
				currentLine.delete(0, currentLine.length());
			}
			currentLine.append(currentWord);
		}
		
		if(currentLine.length() > 0) {
			lines.addElement(currentLine.toString());
		}
		
		wrapped= new String[lines.size()];
		
		i = 0;
		for(Enumeration e = lines.elements(); e.hasMoreElements(); i++) {
			wrapped[i] = ((String)e.nextElement());
		}
		
		return wrapped;
		
	}
	
}
