package ValleRio;

// Marks the documents of the application's main modules (see MainModule)
public interface IMainModule
{
}
