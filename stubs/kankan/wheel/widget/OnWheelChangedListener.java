// Stand-in for the kankan wheel widget library's changed-listener type (the library is not
// available). An empty interface: its only implementer (BmiWheelListener) declares no methods.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
}
