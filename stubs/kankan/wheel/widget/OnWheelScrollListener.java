// Stand-in for the kankan wheel widget library's scrolling-listener type (the library is not
// available). An empty interface: its only implementer (BmiScrollListener) declares no methods.
package kankan.wheel.widget;

public interface OnWheelScrollListener {
}
