/*
 * Holds one LoginRequest, set once at construction and read through source.
 */
package app.model2;

public final class Settings2
{
	public final LoginRequest	source;

	public Settings2(LoginRequest source)
	{
		this.source = source;
	}
}
