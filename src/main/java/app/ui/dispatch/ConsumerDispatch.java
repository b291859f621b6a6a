/*
 * Single-argument counterpart of the producer dispatch: a tag picks the branch, the captured
 * target and the argument are cast to that branch's types, and the branch returns a result or
 * Unit. The largest branch builds the cached draw step for a border. It picks a drawing strategy
 * from the outline's kind and reuses a per-node cache of path, image, canvas and recording scope
 * across calls. Other branches replay draw commands, forward layout positions, resolve a back
 * stack entry against a navigator, apply a scroll delta with fractional carry and run an indexed
 * action.
 */
package app.ui.dispatch;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

import w2.l0_2;

import androidx.navigation.NavBackStackEntry;

import y2.h_2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import androidx.navigation.internal.NavBackStackEntryImpl;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.NavigatorState;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

import canvas.CanvasScope;
import canvas.DrawCommand;

import app.sydarel.ui.CameraCompatHolder;

import app.collections.SelectionRef;

import render.DrawAction;

import graphics.BrushFactory;
import graphics.BrushSpec;
import graphics.Colors;
import graphics.DrawCanvas;
import graphics.GraphicsPath;
import graphics.ImageCanvas;
import graphics.ImageKey;
import graphics.OutlinePath;
import graphics.PathSupport;
import graphics.PixelImage;
import graphics.RectOutline;
import graphics.RoundedOutline;
import graphics.TintFilter;

import geometry.Bounds;
import geometry.RoundedBounds;
import geometry.SizeMath;

import animation.AnimationHelper;
import animation.CanvasTransform;
import animation.LayoutInfo;
import animation.Mapper;
import animation.Transform;

import navigation.BackStackEntryOwner;
import foundation.BorderCache;
import foundation.BorderNode;
import foundation.CachedImageDraw;
import foundation.OffsetTracker;
import foundation.RectBorderDraw;
import foundation.RoundedBorderDraw;

import cache.CachedDrawScope;

import units.Direction;
import units.DpMath;
import units.PixelDensity;

import drawscope.DrawParameters;
import drawscope.FillStyle;
import drawscope.PaintStyle;
import drawscope.RecordingScope;
import drawing.DrawContext;

import sizes.SizeConversions;

import shapes.ShapeChecks;

import corners.CornerMath;

import api.ApiResult;

public final class ConsumerDispatch implements kotlin.jvm.functions.Function1 {
	public final int    tag;
	public final Object target;

	public ConsumerDispatch(int tag, Object target) {
		this.tag    = tag;
		this.target = target;
	}

	/**
	 * Always selects branch 3, the back stack resolver, with the navigator as target.
	 */
	public ConsumerDispatch(NavigatorState navigator, BackStackEntryOwner owner) {
		this.tag    = 3;
		this.target = navigator;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (this.tag) {
			// Passes the argument as an ApiResult to the target's handle method and returns Unit
			// whatever the outcome.
			case 0: {

				((ApiException) this.target).handle((ApiResult) arg);

				return Unit.INSTANCE;
			}
			case 1: {
				ArrayList instance = (java.util.ArrayList) this.target;
				CanvasScope scope    = (CanvasScope) arg;
				// The size is read once, then commands are replayed in list order onto the scope
				// at zero offset; an empty list draws nothing.
				int size     = instance.size();

				for (int i = 0; i < size; i++) {
					CanvasScope.drawCommand(scope, (DrawCommand) instance.get(i), 0, 0);
				}

				return Unit.INSTANCE;
			}
			case 2: {
				kotlin.jvm.functions.Function2 instance = (kotlin.jvm.functions.Function2) this.target;
				Transform    identity = AnimationHelper.identity;
				LayoutInfo   info     = (LayoutInfo) arg;

				// Converts the offset through the identity transform's inverter, then hands it and
				// the current position to the two-argument callback.
				instance.invoke(info.position.getValue(), identity.inverter.apply(info.offset));

				return Unit.INSTANCE;
			}
			case 3: {
				NavigatorState instance = (NavigatorState) this.target;
				NavBackStackEntry backStackEntry     = (NavBackStackEntry)     arg;

				Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
				NavBackStackEntryImpl entry = backStackEntry.backStackEntry;
				NavDestination         key   = backStackEntry.key;

				if (key == null) {
					key = null;
				}
				// Only a keyed entry can be resolved; with no key, or when the navigator finds no
				// match, the branch returns null.
				if (key != null) {
					entry.getArguments();
					NavDestination newKey = instance.findByKey(key);
					if (newKey != null) {
						// An equal key means the entry is already current and it is returned as
						// is; otherwise the stack swaps in a new entry built from the found key
						// and the old arguments.
						if (newKey.equals(key)) {
							return backStackEntry;
						} else {
							return instance.getStack().replaceEntry(newKey, newKey.createKey(entry.getArguments()));
						}
					}
				}

				return null;
			}
			case 4: {
				BorderNode      node  = (BorderNode) this.target;
				CachedDrawScope scope = (CachedDrawScope) arg;
				float           width = node.width;
				CameraCompatHolder result;

				// A border is built only when the scaled width is non-negative and the smaller
				// side of the area is positive; otherwise the else branch draws through Mapper and
				// no border geometry is made.
				if (scope.getDensity() * width >= 0.0F && SizeMath.minDimension(scope.cacheParams.getSize()) > 0.0F) {
					float strokeWidth;
					// A zero width means a one-pixel hairline; any other width is converted to
					// pixels and rounded up, e.g. 1.5 at density 2 gives 3.
					if (DpMath.equal(node.width, 0.0F)) {
						strokeWidth = 1.0F;
					} else {
						float nodeWidth = node.width;
						strokeWidth = (float) Math.ceil(scope.getDensity() * nodeWidth);
					}
					float minDimension = SizeMath.minDimension(scope.cacheParams.getSize());
					float two          = 2;
					// The stroke is capped at half the smaller side, rounded up: for a 40 by 10
					// area a 12 pixel stroke becomes 5, giving halfStroke 2.5.
					float min          = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
					float halfStroke   = min / two;
					// Both halves of the packed offset hold the half stroke width.
					long  topLeft      = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
					// Packed sizes keep the width in the high 32 bits and the height in the low 32
					// bits as raw float bits; the inset size subtracts one full stroke, half for
					// each side.
					float insetWidth   = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - min;
					float insetHeight  = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - min;
					long  widthBits    = Float.floatToRawIntBits(insetWidth);
					long  insetSize    = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | widthBits << 32;
					float doubled      = min * two;
					boolean fillArea;
					// When two strokes exceed the smaller side, the border would cover the whole
					// area, so every shape branch fills instead of stroking; with min 5 and
					// smaller side 10, doubled is 10 and the area is not filled.
					if (doubled > SizeMath.minDimension(scope.cacheParams.getSize())) {
						fillArea = true;
					} else {
						fillArea = false;
					}
					// The outline's kind picks one of three strategies: a generic path, a rounded
					// rectangle or a plain rectangle; any other kind throws
					// NoWhenBranchMatchedException.
					OutlinePath outline = node.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
					if (outline instanceof BrushFactory) {
						BrushSpec    brush   = node.brush;
						BrushFactory generic = (BrushFactory) outline;
						GraphicsPath path    = generic.path;
						if (fillArea) {
							result = scope.onDrawWithContent(new DrawAction(11, generic, brush));
						} else {
							int        config;
							TintFilter filter;
							// A solid brush is made fully opaque and its color is carried to draw
							// time in the tint filter, with image config 1; any other brush gets
							// no filter and config 0.
							if (brush instanceof l0_2) {
								long color = w2.q_2.b(1.0F, ((l0_2) brush).color);
								filter = new TintFilter(5, color);
								config = 1;
							} else {
								filter = null;
								config = 0;
							}
							Bounds bounds = path.getBounds();
							float  top    = bounds.top;
							float  left   = bounds.left;
							// The border cache is created lazily and kept on the node, so later
							// passes reuse the same path, image, canvas and scope.
							if (node.borderCache == null) {
								node.borderCache = new BorderCache();
							}
							BorderCache cache = node.borderCache;
							Intrinsics.checkNotNull(cache);
							GraphicsPath borderPath = cache.borderPath;
							if (borderPath == null) {
								borderPath = PathSupport.newPath();
								cache.borderPath = borderPath;
							}
							borderPath.reset();
							float rectLeft   = bounds.left;
							float rectBottom = bounds.bottom;
							float rectRight  = bounds.right;
							float rectTop    = bounds.top;
							// NaN bounds are rejected before they reach the RectF.
							if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
								PathSupport.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
							}
							if (borderPath.rect == null) {
								borderPath.rect = new RectF();
							}
							RectF rect = borderPath.rect;
							Intrinsics.checkNotNull(rect);
							rect.set(rectLeft, rectTop, rectRight, rectBottom);
							Path  internalPath = borderPath.internalPath;
							RectF addedRect    = borderPath.rect;
							Intrinsics.checkNotNull(addedRect);
							internalPath.addRect(addedRect, Path.Direction.CCW);
							// borderPath becomes the bounding rectangle combined with the shape
							// path using operation 0; it is drawn into the same image after the
							// stroked shape.
							borderPath.combine(borderPath, path, 0);
							SelectionRef imageRef   = new SelectionRef(0);
							// The image is sized to the path bounds rounded up, e.g. bounds from
							// 0.5 to 10.2 give a width of ceil(9.7) = 10 pixels.
							int          imageWidth = (int) (float) Math.ceil(bounds.right - left);
							long         imageSize  = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) imageWidth << 32;
							BorderCache imageCache = node.borderCache;
							Intrinsics.checkNotNull(imageCache);
							PixelImage  image  = imageCache.image;
							ImageCanvas canvas = imageCache.canvas;
							ImageKey currentConfig;
							if (image != null) {
								int imageConfig = image.getConfig();
								currentConfig = new ImageKey(imageConfig);
							} else {
								currentConfig = null;
							}
							int configMatches;
							// configMatches is 1 when the cached image's config value is 0 or
							// equals the wanted config, and 0 when no image exists or the configs
							// differ.
							if (currentConfig == null || currentConfig.value != 0) {
								ImageKey existingConfig;
								if (image != null) {
									int imageConfig = image.getConfig();
									existingConfig = new ImageKey(imageConfig);
								} else {
									existingConfig = null;
								}
								if (existingConfig == null || config != existingConfig.value) {
									configMatches = 0;
								} else {
									configMatches = 1;
								}
							} else {
								configMatches = 1;
							}
							// Reuses the cached image unless it is missing, too small or of another config.
							allocate: {
								if (image != null && canvas != null) {
									// The reuse check compares the image size from the path
									// bounds with the bitmap's width and height.
									float  sizeWidth = (int) (imageSize >> 32);
									Bitmap bitmap    = image.bitmap;
									if (!(sizeWidth > bitmap.getWidth()) && !((int) (imageSize
											& 0xffffffffL) > bitmap.getHeight()) && configMatches != 0) {
										break allocate;
									}
								}
								// A new image and canvas replace the cached pair, using the size
								// and config computed above.
								image = OutlinePath.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
								imageCache.image = image;
								canvas = OutlinePath.createCanvas(image);
								imageCache.canvas = canvas;
							}
							RecordingScope drawScope = imageCache.drawScope;
							if (drawScope == null) {
								drawScope = new RecordingScope();
								imageCache.drawScope = drawScope;
							}
							DrawContext    drawContext = drawScope.drawContext;
							DrawParameters params      = drawScope.drawParams;
							long           drawSize    = SizeConversions.toSize(imageSize);
							DrawScope   target      = drawScope;
							Direction layoutDirection = scope.cacheParams.getLayoutDirection();
							// The recording scope's parameters are saved and pointed at the cached
							// canvas so drawing lands in the image; they are put back after
							// drawing so the scope can be reused.
							PixelDensity previousDensity   = params.density;
							Direction    previousDirection = params.layoutDirection;
							DrawCanvas   previousCanvas    = params.canvas;
							long         previousSize      = params.size;
							params.density         = scope;
							params.layoutDirection = layoutDirection;
							params.canvas          = canvas;
							params.size            = drawSize;
							canvas.save();
							// Paints the whole image area with w2.q_2.b before any path
							// is drawn.
							y2.d_2.A(target, w2.q_2.b, 0L, drawSize, null, 58);
							// Translating by the negated top-left corner moves the path's bounds
							// to the image origin; the outer finally undoes it even if drawing
							// throws.
							float translateX = -left;
							float translateY = -top;
							((CanvasTransform) drawContext.transform).translate(translateX, translateY);
							try {
								// Strokes the shape path at twice the capped width, then draws the
								// combined border path in a scaled pass.
								y2.d_2.drawPath(target, generic.path, brush, 0.0F, new h_2(doubled, 0.0F, 0, 0, 30), 52);
								float scopeWidth = Float.intBitsToFloat((int) (target.getSize() >> 32));
								float one        = 1;
								// The scale grows the drawing by one pixel in each direction about
								// its center, e.g. a width of 100 gives 101 / 100 = 1.01.
								float scaleX     = (scopeWidth + one) / Float.intBitsToFloat((int) (target.getSize() >> 32));
								float scaleY     = (Float.intBitsToFloat((int) (target.getSize() & 0xffffffffL)) + one)
										/ Float.intBitsToFloat((int) (target.getSize() & 0xffffffffL));
								long pivot     = target.getCenter();
								long savedSize = drawContext.getSize();
								drawContext.getCanvas().save();
								// Canvas state and size are restored in finally, so a failure
								// while drawing the border path leaves the context as it was.
								try {
									((CanvasTransform) drawContext.transform).scale(scaleX, scaleY, pivot);
									y2.d_2.drawPath(target, borderPath, brush, 0.0F, null, 28);
								} finally {
									drawContext.getCanvas().restore();
									drawContext.setSize(savedSize);
								}
							} finally {
								((CanvasTransform) drawContext.transform).translate(-translateX, -translateY);
							}
							canvas.restore();
							params.density         = previousDensity;
							params.layoutDirection = previousDirection;
							params.canvas          = previousCanvas;
							params.size            = previousSize;
							// The bitmap is prepared for drawing and passed through the
							// SelectionRef to the draw step, which places it at the original
							// bounds with the optional tint.
							image.bitmap.prepareToDraw();
							imageRef.element = image;
							result = scope.onDrawWithContent(new CachedImageDraw(bounds, imageRef, imageSize, filter));
						}
					} else if (outline instanceof RoundedOutline) {
						BrushSpec     brush     = node.brush;
						RoundedBounds roundRect = ((RoundedOutline) outline).roundRect;
						// When ShapeChecks.isSimple holds, only the top-left radius is passed on
						// and the border is drawn directly with a stroke of the capped width.
						if (ShapeChecks.isSimple(roundRect)) {
							long        cornerRadius = roundRect.topLeftRadius;
							h_2 stroke       = new h_2(min, 0.0F, 0, 0, 30);
							result = scope.onDrawWithContent(new RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, insetSize, stroke));
						} else {
							if (node.borderCache == null) {
								node.borderCache = new BorderCache();
							}
							BorderCache cache = node.borderCache;
							Intrinsics.checkNotNull(cache);
							GraphicsPath borderPath = cache.borderPath;
							if (borderPath == null) {
								borderPath = PathSupport.newPath();
								cache.borderPath = borderPath;
							}
							borderPath.reset();
							// Other rounded rectangles put the outer shape in the cached path.
							// Unless the area is filled, an inner rectangle inset by min on every
							// side, with its radii shrunk by min, is combined with it.
							GraphicsPath.addRoundRect(borderPath, roundRect);
							if (!fillArea) {
								GraphicsPath innerPath         = PathSupport.newPath();
								// The inner rectangle starts at min and ends min short of the
								// width, e.g. width 100 and min 4 give a span from 4 to 96.
								float        innerRight        = roundRect.getWidth() - min;
								float        innerBottom       = roundRect.getHeight() - min;
								long         topLeftRadius     = CornerMath.shrink(min, roundRect.topLeftRadius);
								long         topRightRadius    = CornerMath.shrink(min, roundRect.topRightRadius);
								long         bottomLeftRadius  = CornerMath.shrink(min, roundRect.bottomLeftRadius);
								long         bottomRightRadius = CornerMath.shrink(min, roundRect.bottomRightRadius);
								GraphicsPath.addRoundRect(innerPath, new RoundedBounds(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
								borderPath.combine(borderPath, innerPath, 0);
							}
							result = scope.onDrawWithContent(new DrawAction(10, borderPath, brush));
						}
					} else {
						if (!(outline instanceof RectOutline)) {
							throw new NoWhenBranchMatchedException();
						}
						BrushSpec  brush       = node.brush;
						// A plain rectangle either fills the whole area from the origin or strokes
						// the inset rectangle, whose stroke then reaches the edges exactly: width
						// 40 and min 5 give a rectangle from 2.5 of width 35, stroked from 0 to
						// 40.
						long       rectTopLeft = fillArea ? 0L : topLeft;
						long       rectSize    = fillArea ? scope.cacheParams.getSize() : insetSize;
						PaintStyle style       = fillArea ? FillStyle.INSTANCE : new h_2(min, 0.0F, 0, 0, 30);
						result = scope.onDrawWithContent(new RectBorderDraw(brush, rectTopLeft, rectSize, style));
					}
				} else {
					result = scope.onDrawWithContent(new Mapper(17));
				}

				return result;
			}
			case 5: {
				OffsetTracker instance = (OffsetTracker) this.target;
				float f = (Float) arg;
				MutableState       state    = instance.state;
				float           current  = (Integer) state.getValue();
				// Adds the incoming delta to the current value and to the fraction left over from
				// earlier calls, then clamps to the range.
				float           remaining   = f + current + instance.remainder;
				float           remaining_2 = kotlin.ranges.RangesKt.coerceIn(remaining, 0.0F, instance.range.getMax());
				// consumed is true only when clamping changed nothing.
				boolean         consumed = (remaining == remaining_2);
				float           delta    = remaining_2 - (Integer) state.getValue();
				// Only whole units are applied to the state and the fractional rest carries to the
				// next call, e.g. a delta of 2.6 adds 3 and stores -0.4.
				int             rounded  = Math.round(delta);

				state.setValue((Integer) state.getValue() + rounded);
				instance.remainder = delta - (float) rounded;

				// Returns the full input when nothing was clamped; otherwise it returns only the
				// distance actually moved toward the clamped value.
				return Float.valueOf(! consumed ? delta : f);
			}
			default: {

				// Any other tag passes the argument as an Integer index to the indexed action and
				// returns its result.
				return ((Function1) this.target).invoke((Integer) arg);
			}
		}
	}
}
